// Stand-in for androidx.compose.ui.text.style.BaselineShift (shortened name u2.a_2).
package u2;

public final class a_2 {
}
