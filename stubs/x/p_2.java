// Stand-in for androidx.compose.foundation.layout.BoxKt (Box, maybeCachedBoxMeasurePolicy; shortened name x.p_2).
package x;

public final class p_2 {
    /** Box(modifier): an empty box takes its size and draws nothing. */
    public static void a(androidx.compose.ui.Modifier modifier, p0.p_2 composer, int changed) {
    }

    /** The box measure policy for an alignment. */
    public static y1.c0_2 e(b1.i_2 alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static final class BoxPolicy implements y1.c0_2 {
        public final b1.i_2 a;
        public final boolean b;

        BoxPolicy(b1.i_2 alignment, boolean propagateMinConstraints) {
            this.a = alignment;
            this.b = propagateMinConstraints;
        }
    }
}
