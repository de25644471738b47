// Stand-in for androidx.compose.ui.text.style.TextIndent (shortened name u2.m_2).
package u2;

public final class m_2 {
}
