// Stand-in for androidx.compose.ui.text.style.LineHeightStyle (shortened name u2.e_2).
package u2;

public final class e_2 {
}
