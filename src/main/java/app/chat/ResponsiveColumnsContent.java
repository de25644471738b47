/*
 * Turns a column count and the available width into a list of column widths, then draws a surface
 * row holding one header TableRow followed by one TableRow per entry of columns. All rows share
 * those widths and one row width. The widths live in the composer slot read by M() and stored by
 * h0. The row width is their sum, raised to the box width when smaller, and every TableRow
 * receives it.
 */
package app.chat;

import androidx.compose.foundation.layout.c_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.theme.AetherColors;

/**
 * Content of a BoxWithConstraints. Derives the column widths from the current
 * max width (remembered per column count and width) and lays out the header row
 * followed by the data rows, each at least as wide as the box.
 */
public final class ResponsiveColumnsContent implements d9.f_2 {
    /**
     * Requested column count; any value below 1 is treated as 1 when widths are computed.
     */
    public final int n;
    public final List headerItems;
    public final d9.c_2 onAction;
    public final MarkdownFadeSpan state;
    /**
     * Each element is one data row's item list, passed in order to TableRow.
     */
    public final ArrayList columns;

    public ResponsiveColumnsContent(int n, List headerItems, d9.c_2 onAction, MarkdownFadeSpan state, ArrayList columns) {
        this.n = n;
        this.headerItems = headerItems;
        this.onAction = onAction;
        this.state = state;
        this.columns = columns;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        x.r_2 scope = (x.r_2) obj;
        p0.p_2 composer = (p0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        e9.k.e("$this$BoxWithConstraints", scope);
        // When the low bits masked by 6 are zero, 4 or 2 is OR-ed in from f(scope); the body is
        // skipped only if the result masked by 19 is 18 and D() is true. For example, 16 with f
        // false gives 18 and can skip.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            float f = scope.a();
            int count = n;
            // The bitwise | makes both d(count) and c(f) run on every pass; a short-circuiting ||
            // would skip c(f) whenever the count check returned true.
            boolean z = composer.d(count) | composer.c(f);
            Object cached = composer.M();

            List widths;
            if (z || cached == p0.l_2.a) {
                float maxWidth = scope.a();
                float minWidth = ColumnLayoutKt.minColumnWidth;
                // With one column the width is max(maxWidth, minColumnWidth), so a box narrower
                // than the minimum still yields a column of the minimum width.
                int columnCount = count >= 1 ? count : 1;
                if (columnCount == 1) {
                    v2.e_2 fullWidth = new v2.e_2(maxWidth);
                    v2.e_2 minDp = new v2.e_2(minWidth);
                    widths = ha.d_2.D(fullWidth.compareTo(minDp) < 0 ? minDp : fullWidth);
                } else if (columnCount == 2) {
                    // Worked example: maxWidth 600 gives a first share of 252. If both minimums
                    // are below their shares, the widths are 252 and 348, summing to 600. Raising
                    // the first column to its minimum shrinks the second column's share.
                    v2.e_2 firstShare = new v2.e_2(0.42f * maxWidth);
                    v2.e_2 minDp = new v2.e_2(minWidth);
                    float firstWidth = (firstShare.compareTo(minDp) < 0 ? minDp : firstShare).I;
                    float rest = maxWidth - firstWidth;
                    v2.e_2 secondShare = new v2.e_2(rest);
                    v2.e_2 secondMin = new v2.e_2(ColumnLayoutKt.minDetailColumnWidth);
                    v2.e_2 secondWidth = secondShare.compareTo(secondMin) < 0 ? secondMin : secondShare;

                    v2.e_2[] elements = {new v2.e_2(firstWidth), new v2.e_2(secondWidth.I)};
                    widths = ha.d_2.E(elements);
                } else if (columnCount == 3) {
                    // Three columns each get max(maxWidth / 3, minColumnWidth); for example 600
                    // gives 200 each unless the minimum is larger.
                    float share = new v2.e_2(maxWidth / columnCount).I;
                    v2.e_2 columnWidth = new v2.e_2(minWidth);
                    if (new v2.e_2(share).compareTo(columnWidth) >= 0) {
                        columnWidth = new v2.e_2(share);
                    }
                    float width = columnWidth.I;
                    ArrayList arrayList = new ArrayList(columnCount);
                    for (int i = 0; i < columnCount; i++) arrayList.add(new v2.e_2(width));
                    widths = arrayList;
                } else {
                    // Four or more columns all take defaultColumnWidth, whatever the box width is.
                    v2.e_2 defaultWidth = new v2.e_2(ColumnLayoutKt.defaultColumnWidth);
                    float width = defaultWidth.I;
                    ArrayList arrayList2 = new ArrayList(columnCount);
                    for (int i = 0; i < columnCount; i++) arrayList2.add(new v2.e_2(width));
                    widths = arrayList2;
                }
                cached = widths;
                // The new list is stored in the slot so the next pass with unchanged count and
                // width reuses it without recomputing.
                composer.h0(cached);
            }

            List columnWidths = (List) cached;
            v2.e_2 total = new v2.e_2(0.0f);
            for (Iterator columnsIterator = columnWidths.iterator(); columnsIterator.hasNext(); ) {
                float width = ((v2.e_2) columnsIterator.next()).I;
                total = new v2.e_2(total.I + width);
            }
            float boxWidth = scope.a();
            v2.e_2 boxDp = new v2.e_2(boxWidth);
            // Worked example: widths 252 and 348 in a 600 box give a total of 600. If minimums
            // push the sum to 700, the rows get 700 and become wider than the box.
            if (total.compareTo(boxDp) < 0) {
                total = boxDp;
            }

            b1.q_2 m = t.l1_2.j(c_2.c(b1.n_2.a, 1.0f), t.l1_2.l(composer));
            b1.q_2 surfaceModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(m, c0.e_2.a(18)),
                    i1.x_2.b(0.92f, AetherColors.current().surface),
                    i1.s_2.a);
            b1.h_2 verticalAlignment = b1.b_2.U;
            x.t_2 rowMeasurePolicy = x.s_2.a(x.j_2.c, verticalAlignment, composer, 0);
            int hashCode = composer.P;

            p0.f1_2 localMap = composer.m();
            b1.q_2 canvasModifier = b1.a_2.c(surfaceModifier, composer);
            a2.l_2 applierFactory = a2.l_2.a;
            applierFactory.getClass();
            a2.j_2 applierFactoryLambda = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(applierFactoryLambda);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, rowMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 applier = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), hashCode)) {
                p4.e_2.k(hashCode, composer, hashCode, applier);
            }
            p0.d_2.U(a2.k.d, canvasModifier, composer);

            float rowWidth = total.I;
            // The header row is the only call passing true, and it gets false for the alternating
            // flag.
            ColumnLayoutKt.TableRow(headerItems, columnWidths, rowWidth, onAction, state, true, false,
                    composer, 196608, 64);
            composer.X(2046876110);
            int num = 0;
            for (Object row : columns) {
                if (num < 0) {
                    ha.d_2.Q();
                    throw null;
                }
                // The flag is num % 2 == 1, so zero-based rows 1, 3, 5 and onward get true while
                // the first data row gets false.
                ColumnLayoutKt.TableRow((List) row, columnWidths, rowWidth, onAction, state, false, num % 2 == 1,
                        composer, 196608, 0);
                num++;
            }
            composer.q(false);
            composer.q(true);
        }

        return o8.o_2.a;
    }
}
