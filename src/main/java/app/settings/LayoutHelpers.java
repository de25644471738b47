package app.settings;

/** Small layout steps the settings sections repeat. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Places a vertical space of height dp, then returns the string resource res. */
    public static String spacerThenString(b1.Modifier modifier, float height, p0.p_2 composer, int res, p0.p_2 stringComposer) {
        x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, height), composer);
        return s1.c_2.X(res, stringComposer);
    }
}
