// Stand-in for androidx.compose.ui.window.PopupLayout (shortened name z2.t_2): T is the host view, l0 its last screen location; l() re-anchors the popup (popup placement is not modelled here).
package z2;

public class t_2 {
    public final int[] l0 = new int[2];
    public final android.view.View T;

    public t_2(android.view.View host) {
        this.T = host;
    }

    public void l() {
    }
}
