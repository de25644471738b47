// Stand-in for androidx.compose.ui.semantics.Role (shortened name h2.f_2; a is the role value).
package h2;

public final class f_2 {
    public final int a;

    public f_2(int value) {
        this.a = value;
    }
}
