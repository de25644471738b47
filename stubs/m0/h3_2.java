// Stand-in for androidx.compose.material3.SegmentedButtonDefaults (colors, itemShape; shortened name m0.h3_2).
package m0;

public final class h3_2 {
    public static final h3_2 a_3 = new h3_2();

    // colors(activeContainerColor, activeContentColor, inactiveContainerColor, inactiveContentColor)
    public static c3_2 c(long activeContainerColor, long activeContentColor, long inactiveContainerColor, long inactiveContentColor, p0.p_2 composer) {
        return new c3_2(activeContainerColor, activeContentColor, inactiveContainerColor, inactiveContentColor);
    }

    // itemShape(index, count): the first segment rounds its start corners, the last its end corners, one alone all four.
    public static i1.r0_2 d(int index, int count, p0.p_2 composer) {
        return new Segment(index == 0, index == count - 1);
    }

    /** A segment's shape: which ends have the base shape's round (50%) corners. */
    public static final class Segment implements i1.r0_2 {
        public final boolean roundStart;
        public final boolean roundEnd;

        Segment(boolean roundStart, boolean roundEnd) {
            this.roundStart = roundStart;
            this.roundEnd = roundEnd;
        }
    }
}
