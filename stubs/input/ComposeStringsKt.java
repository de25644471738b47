// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt.getType under the invented name input.ComposeStringsKt (the work is s1.c_2.C).
package input;

public final class ComposeStringsKt {
    public static int eventType(android.view.KeyEvent event) {
        return s1.c_2.C(event);
    }
}
