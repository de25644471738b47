/*
 * Canvas draw callback for a ring chart. Each positive entry of values gets an arc whose sweep is
 * its share of total out of 360 degrees, drawn in the colors entry at the same index. The arcs are
 * placed end to end, starting from -90 degrees, with a stroke one fifth of Size.c(canvas.a()).
 */
package app.chat;

import d9.Function1;
import e9.Intrinsics;
import h1.Size;
import app.graphics.Color;
import java.util.Iterator;
import java.util.List;
import k1.DrawScope;
import k1.Stroke;
import o8.Unit;

/** Draws a ring of arcs, one per positive value, or a full ring when the total is not positive. */
public final class ProgressRingDrawer implements Function1 {
    public final long total;
    public final List values;
    public final List colors;

    public ProgressRingDrawer(long total, List values, List colors) {
        this.total = total;
        this.values = values;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope canvas = (DrawScope) obj;
        Intrinsics.e("$this$Canvas", canvas);
        // When total is zero or negative, one full 360-degree ring in
        // SettingsScreens.backgroundColor is drawn instead; this also keeps the division below
        // from using a zero total.
        if (this.total <= 0) {
            DrawScope.s(canvas, SettingsScreens.backgroundColor, -90.0F, 360.0F, 0L, 0L, new Stroke(Size.c(canvas.a()) * 0.2f, 0.0F, 0, 0, 26), 880);
        } else {
            float startAngle = -90.0f;
            Iterator it = this.values.iterator();
            int idx = 0;
            while (it.hasNext()) {
                int i = idx + 1;
                if (idx < 0) {
                    ha.d_2.throwIndexOverflow();
                    throw null;
                }
                long value = ((Number) it.next()).longValue();
                // Zero or negative entries draw nothing and leave startAngle unchanged, yet idx
                // still advances, so colors must have an entry for every index of values.
                if (value > 0) {
                    // Example: total 100 and values 25, 0, 75 give an arc from -90 sweeping 90,
                    // nothing for the 0, then an arc from 0 sweeping 270.
                    float sweepAngle = (value * 360.0f) / this.total;
                    DrawScope.s(canvas, ((Color) this.colors.get(idx)).a_3, startAngle, sweepAngle, 0L, 0L, new Stroke(Size.c(canvas.a()) * 0.2f, 0.0F, 0, 0, 26), 880);
                    startAngle += sweepAngle;
                }
                idx = i;
            }
        }
        return Unit.INSTANCE;
    }
}
