// Stand-in for androidx.compose.material3.SingleChoiceSegmentedButtonRowScope (also named m0.t3_2 by one caller, pointed here).
package androidx.compose.material3;

public interface SingleChoiceSegmentedButtonRowScope extends x.r0_2 {
    SingleChoiceSegmentedButtonRowScope INSTANCE = new SingleChoiceSegmentedButtonRowScope() { };
}
