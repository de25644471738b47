// Stand-in for androidx.compose.runtime.DisposableEffectScope (under the name p0.DisposableEffectScope).
package p0;

public class DisposableEffectScope extends e0_2 {
}
