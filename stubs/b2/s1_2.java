// Stand-in for androidx.compose.ui.platform.ClipboardManager (shortened name b2.s1_2).
package b2;

public interface s1_2 {
}
