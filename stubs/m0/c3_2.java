// Stand-in for androidx.compose.material3.SegmentedButtonColors (shortened name m0.c3_2).
package m0;

/**
 * Omits the library's border and disabled colours.
 */
public final class c3_2 {
    public final long a; // activeContainerColor
    public final long b; // activeContentColor
    public final long c; // inactiveContainerColor
    public final long d; // inactiveContentColor

    public c3_2(long activeContainerColor, long activeContentColor, long inactiveContainerColor, long inactiveContentColor) {
        this.a = activeContainerColor;
        this.b = activeContentColor;
        this.c = inactiveContainerColor;
        this.d = inactiveContentColor;
    }
}
