// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (shortened name d0.l1_2): a is its text delegate, b() whether the field has focus.
package d0;

public class l1_2 {
    public b2_2 a = new b2_2();
    public boolean focused;

    public boolean b() {
        return focused;
    }
}
