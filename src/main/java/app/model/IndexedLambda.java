package app.model;

/**
 * Slide offsets of an animated card, as functions of the full height: kind 28 enters from a tenth of
 * the height above, kind 29 leaves to a twelfth of it above.
 */
public final class IndexedLambda implements d9.Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        int height = (Integer) fullHeight;
        return kind == 28 ? -height / 10 : -height / 12;
    }
}
