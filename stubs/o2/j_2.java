// Stand-in for androidx.compose.ui.text.font.FontSynthesis (shortened name o2.j_2; a is the synthesis value).
package o2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
