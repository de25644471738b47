// Stand-in for androidx.compose.foundation.text.handwriting's bounds offsets, in dp (under the shortened name a_2).
package androidx.compose.foundation.text.handwriting;

public final class a_2 {
    /** HandwritingBoundsVerticalOffset. */
    public static final float a = 40;
    /** HandwritingBoundsHorizontalOffset. */
    public static final float b = 10;
}
