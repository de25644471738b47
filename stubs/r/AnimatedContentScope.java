// Stand-in for androidx.compose.animation.AnimatedContentScope (under the invented name r.AnimatedContentScope).
package r;

public interface AnimatedContentScope extends r_2 {
}
