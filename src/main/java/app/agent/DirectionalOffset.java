package app.agent;

/**
 * The horizontal slide offset of a screen change from the full width: kind 1 is where the entering
 * screen starts, kind 2 where the leaving one ends. Going back (forward set) enters from the left
 * and leaves to the right; going on does the opposite.
 */
public final class DirectionalOffset implements d9.c_2 {
    public final int kind;
    public final boolean forward;

    public DirectionalOffset(int kind, boolean forward) {
        this.kind = kind;
        this.forward = forward;
    }

    @Override
    public final Object j(Object obj) {
        int fullWidth = ((Integer) obj).intValue();
        if (this.kind == 1) {
            return Integer.valueOf(this.forward ? -fullWidth : fullWidth);
        }
        return Integer.valueOf(this.forward ? fullWidth : -fullWidth);
    }
}
