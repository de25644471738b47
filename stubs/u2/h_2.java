// Stand-in for androidx.compose.ui.text.style.TextDecoration (shortened name u2.h_2).
package u2;

public final class h_2 {
}
