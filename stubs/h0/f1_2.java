// Stand-in for androidx.compose.foundation.text.TextFieldPreparedSelection (shortened name h0.f1_2): f is the selection, g the text a key command changes.
package h0;

public final class f1_2 {
    public final p2.w_2 a;
    public final Object b;
    public final Object c;
    public final l1_2 d;
    /** selection, a packed TextRange. */
    public long f;
    /** the text. */
    public j2.f_2 g;

    public f1_2(p2.w_2 currentValue, Object offsetMapping, Object layoutResultProxy, l1_2 state) {
        this.a = currentValue;
        this.b = offsetMapping;
        this.c = layoutResultProxy;
        this.d = state;
        this.f = currentValue.b;
        this.g = currentValue.a;
    }
}
