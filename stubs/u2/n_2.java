// Stand-in for androidx.compose.ui.text.style.TextMotion (shortened name u2.n_2).
package u2;

public final class n_2 {
}
