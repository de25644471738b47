package app.agent;

/**
 * Slide offset of a route transition, given the full width. Kind 4 is the entering screen, kind 5
 * the leaving one; back is true when the move goes to a shallower route. Going deeper, the new
 * screen comes in from the right and the old one leaves to the left; going back, the other way round.
 */
public final class SlideOffsetLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean back;

    public SlideOffsetLambda(int kind, boolean back) {
        this.kind = kind;
        this.back = back;
    }

    @Override
    public final Object invoke(Object obj) {
        int fullWidth = ((Integer) obj).intValue();
        if (this.kind == 4) {
            return Integer.valueOf(this.back ? -fullWidth : fullWidth);
        }
        return Integer.valueOf(this.back ? fullWidth : -fullWidth);
    }
}
