// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (shortened name b2.y2_2): a is hide; there is no keyboard here.
package b2;

public interface y2_2 {
    void a();
}
