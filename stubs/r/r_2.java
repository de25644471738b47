// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (shortened name r.r_2).
package r;

public interface r_2 extends AnimatedVisibilityScope {
}
