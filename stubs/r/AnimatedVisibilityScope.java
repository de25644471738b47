// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (under the invented name r.AnimatedVisibilityScope).
package r;

public interface AnimatedVisibilityScope {
}
