// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (shortened name u1.r_2): a the id, c the packed position, d pressed.
package u1;

public final class r_2 {
    public final long a;
    public final long c;
    public final boolean d;
    /** Whether the change was consumed. */
    public boolean consumed;

    public r_2(long id, long position, boolean pressed) {
        this.a = id;
        this.c = position;
        this.d = pressed;
    }

    /** consume() */
    public void a() {
        consumed = true;
    }
}
