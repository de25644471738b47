// Stand-in for androidx.compose.ui.text.input.ImeOptions (shortened name p2.m_2); plain data the code only passes on.
package p2;

public final class m_2 {
}
