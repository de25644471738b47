// Stand-in for androidx.compose.animation.core.Easing (under the invented name app.animation.Easing).
package app.animation;

public interface Easing {
}
