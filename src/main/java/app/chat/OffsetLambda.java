/*
 * Computes a popup offset from a stored size state. Both ids run the same code: they read a packed
 * v2.h_2 value and subtract a padding from each of its two halves.
 */
package app.chat;

import d9.Function1;
import e9.Intrinsics;
import v2.Density;

public final class OffsetLambda implements Function1 {
    public final Density $density;
    public final p0.d2_2 $maxPopupSize;
    public final int $r8$classId;

    public OffsetLambda(Density density, p0.d2_2 state, int i) {
        this.$r8$classId = i;
        this.$density = density;
        this.$maxPopupSize = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Density density = (Density) obj;
        switch (i) {
            case 0:
                Intrinsics.e("$this$offset", density);
                // The padding comes from P(5) on the captured $density. The receiver density
                // passed in is only null-checked.
                int padding = this.$density.P(5);
                long j = ((v2.h_2) this.$maxPopupSize.getValue()).a;
                // The long holds two ints: the high 32 bits and the low 32 bits are taken
                // separately, each reduced by the padding, and repacked through t3.b_2.a. For
                // example, halves 100 and 40 with padding 10 give 90 and 30.
                return new v2.h_2(t3.b_2.a(((int) (j >> 32)) - padding, ((int) (j & 4294967295L)) - padding));
            default:
                Intrinsics.e("$this$offset", density);
                int padding2 = this.$density.P(5);
                long j2 = ((v2.h_2) this.$maxPopupSize.getValue()).a;
                return new v2.h_2(t3.b_2.a(((int) (j2 >> 32)) - padding2, ((int) (j2 & 4294967295L)) - padding2));
        }
    }
}
