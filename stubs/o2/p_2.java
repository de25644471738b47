// Stand-in for androidx.compose.ui.text.font.FontFamily (shortened name o2.p_2; c is Monospace).
package o2;

public final class p_2 {
    public static final p_2 c = new p_2("monospace");

    public final String a;

    public p_2(String name) {
        this.a = name;
    }
}
