// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (under the shortened name x.s0_2).
package x;

public final class s0_2 implements r0_2 {
    public static final s0_2 a = new s0_2();
}
