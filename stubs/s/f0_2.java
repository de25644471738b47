// Stand-in for androidx.compose.animation.core.InfiniteTransition (shortened name s.f0_2).
package s;

public final class f0_2 {
}
