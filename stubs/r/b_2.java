// Stand-in for androidx.compose.animation.core.AndroidFlingSpline (shortened name r.b_2); its members are left out (only a Kotlin file calls them).
package r;

public final class b_2 {
}
