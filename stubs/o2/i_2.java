// Stand-in for androidx.compose.ui.text.font.FontStyle (shortened name o2.i_2; a is the style value).
package o2;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
