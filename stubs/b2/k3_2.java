// Stand-in for androidx.compose.ui.platform.WindowInfo (shortened name b2.k3_2; a is isWindowFocused).
package b2;

public interface k3_2 {
    boolean a();
}
