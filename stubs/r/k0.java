// Stand-in for androidx.compose.animation.FlingCalculator (shortened name r.k0); its members are left out (only a Kotlin file calls them).
package r;

public final class k0 {
}
