// Stand-in for androidx.compose.ui.focus.FocusState (shortened name g1.r_2): a is isFocused.
package g1;

public interface r_2 {
    boolean a();
}
