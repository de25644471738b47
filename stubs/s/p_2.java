// Stand-in for androidx.compose.animation.core.Animations (shortened name s.p_2); its get is left out (only a Kotlin file calls it, with a spec type not named here).
package s;

public interface p_2 {
}
