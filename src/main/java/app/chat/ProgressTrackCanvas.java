/*
 * Draws a usage line chart on a canvas from a list of `DailyTokenUsage` entries. It spreads the
 * points evenly across the first size value, scales each entry's tokens against `maxCount`, joins
 * neighbouring points with line segments, and marks each point with a two-layer dot. The dot at
 * the index held in `selectedIndexState` is drawn larger and in a different inner colour. Nothing
 * is drawn for an empty list.
 */
package app.chat;

import d9.Function1;
import e9.Intrinsics;
import h1.Offset;
import h1.Size;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import k1.DrawScope;
import androidx.compose.runtime.MutableState;

public final class ProgressTrackCanvas implements Function1 {
    public final List points;
    public final long lineColor;
    /**
     * The divisor for every height ratio; an entry whose tokens equal this value reaches the top
     * edge.
     */
    public final long maxCount;
    public final long dotColor;
    public final MutableState selectedIndexState;

    public ProgressTrackCanvas(List points, long lineColor, long maxCount, long dotColor, MutableState selectedIndexState) {
        this.points = points;
        this.lineColor = lineColor;
        this.maxCount = maxCount;
        this.dotColor = dotColor;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object obj) {

        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.e("$this$Canvas", drawScope);
        List dtoList = points;
        if (!dtoList.isEmpty()) {
            // With five points and a first size value of 400, the gap is 400 / 4 = 100, so the
            // points sit at 0, 100, 200, 300 and 400.
            float spacingDelta = dtoList.size() <= 1 ? 0.0F : Size.d(drawScope.a()) / (dtoList.size() - 1);
            ArrayList offsetList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dtoList, 10));
            Iterator iterator = dtoList.iterator();
            int index = 0;
            // Map each day's usage to a point, scaled against the maximum count.
            while (iterator.hasNext()) {
                Object value = iterator.next();
                int counter = index + 1;
                if (index < 0) {
                    ha.d_2.Q();
                    throw null;
                }
                DailyTokenUsage dto = (DailyTokenUsage) value;
                // A single point is placed at half the first size value instead of at 0.
                float xPos = dtoList.size() <= 1 ? Size.d(drawScope.a()) / 2.0F : index * spacingDelta;
                float baseY = Size.b(drawScope.a());
                // The division is in floating point; for example, 250 tokens against 1000 gives
                // 0.25, so y is 75% of the base height, and a `maxCount` of 0 yields infinity or
                // NaN instead of throwing.
                float ratio = (float) dto.tokens / maxCount;
                long position = y4.t_2.a(xPos, baseY - Size.b(drawScope.a()) * ratio);
                offsetList.add(new Offset(position));
                index = counter;
            }
            // Connect consecutive points with line segments.
            for(int k = 0; k < ha.d_2.A(offsetList); ++k) {
                DrawScope.I(drawScope, lineColor, ((Offset)offsetList.get(k)).a, ((Offset)offsetList.get(k + 1)).a, 5.0F, 480);
            }
            int inc = 0;
            // Draw a dot on every point, larger and highlighted for the selected one.
            for (Object item : offsetList) {
                int next = inc + 1;
                if (inc < 0) {
                    ha.d_2.Q();
                    throw null;
                }
                long position = ((Offset) item).a;
                // The selection is read for each point; a null value leaves every dot unselected.
                Integer selectedIndex = (Integer)selectedIndexState.getValue();
                boolean selected = false;
                if (selectedIndex != null && selectedIndex.intValue() == inc) {
                    selected = true;
                }

                // A selected dot uses radii 17 and 7 instead of 12 and 5, and its inner fill
                // switches from `lineColor` to `SettingsScreens.SecondaryColor`.
                float outerRadius = selected ? 17.0F : 12.0F;
                DrawScope.L(outerRadius, 120, dotColor, position, drawScope);
                float innerRadius = selected ? 7.0F : 5.0F;
                long innerColor = selected ? SettingsScreens.SecondaryColor : lineColor;
                DrawScope.L(innerRadius, 120, innerColor, position, drawScope);
                inc = next;
            }
        }

        return o8.o_2.a;
    }
}
