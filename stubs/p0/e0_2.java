// Stand-in for androidx.compose.runtime.DisposableEffectScope (shortened name p0.e0_2).
package p0;

public class e0_2 {
}
