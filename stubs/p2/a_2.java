// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (shortened name p2.a_2): a text, b newCursorPosition.
package p2;

public final class a_2 {
    public final j2.f_2 a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = new j2.f_2(text);
        this.b = newCursorPosition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a.I.equals(a.I) && ((a_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.I.hashCode() * 31 + b;
    }
}
