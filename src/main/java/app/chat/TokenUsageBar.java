/*
 * Draws a token usage chart inside a BoxWithConstraints scope and, when a day is selected, a
 * tooltip placed over that day's point. Drawing the chart is left to a ProgressTrackCanvas built
 * from points, rangeStart, totalTokens, rangeEnd and selectedIndex. This class works out only the
 * tooltip's text and position. The position comes from the selected index spread across the
 * available width and from the day's share of totalTokens down a 126-unit area, then is clamped to
 * at least 4 from the left and top and to at most the width minus 120.
 */
package app.chat;

import com.baimoqilin.aether.R;

import java.util.List;

import app.theme.AetherColors;

public final class TokenUsageBar implements d9.f_2 {
    public final long rangeEnd;
    public final long rangeStart;
    public final DailyTokenUsage selectedDay;
    public final p0.v0_2 selectedIndex;
    public final long totalTokens;
    public final List points;

    public TokenUsageBar(List points,
                         long totalTokens,
                         p0.v0_2 selectedIndex,
                         DailyTokenUsage selectedDay,
                         long rangeStart,
                         long rangeEnd) {
        this.points = points;
        this.totalTokens = totalTokens;
        this.selectedIndex = selectedIndex;
        this.selectedDay = selectedDay;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object f(Object arg0, Object arg1, Object changedBits) {
        x.r_2 constraintsScope = (x.r_2) arg0;
        p0.p_2 composer = (p0.p_2) arg1;
        int changedBitmask = (Integer) changedBits;

        e9.k.e("$this$BoxWithConstraints", constraintsScope);
        // When neither bit 2 nor bit 4 is set, one is added from composer.f(constraintsScope): 4
        // if it returns true, else 2. For example, 0 becomes 2 when f returns false.
        int changed = (changedBitmask & 6) == 0
                ? changedBitmask | (composer.f(constraintsScope) ? 4 : 2)
                : changedBitmask;
        // 0x13 keeps the bit values 1, 2 and 16; the body is skipped, with only composer.R(), when
        // the masked value is 18 and D() returns true.
        if ((changed & 0x13) != 18 || !composer.D()) {
            float canvasPadding = 12;
            float barContainerHeight = 126;

            float maxWidthPx = constraintsScope.a();
            float innerHorizontalPadding = 2;
            // The 12-unit padding is subtracted once per side, so a width of 300 leaves 300 - 24 =
            // 276 across which to spread the points.
            float barsAvailableWidth = maxWidthPx - canvasPadding * innerHorizontalPadding;

            b1.q_2 canvasModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.c, canvasPadding);

            // The three checks are joined with |, so each runs on every pass. A new
            // ProgressTrackCanvas is built when any of them returns true or when M() gave the
            // sentinel, and it is passed to h0; otherwise the object from M() is reused.
            boolean chartDrawChanged = composer.h(points);
            chartDrawChanged = chartDrawChanged | composer.e(totalTokens) | composer.f(selectedIndex);
            Object remembered = composer.M();
            p0.p0_2 rememberEmpty = p0.l_2.a;
            if (chartDrawChanged || remembered == rememberEmpty) {
                remembered = new ProgressTrackCanvas(
                        points,
                        rangeStart,
                        totalTokens,
                        rangeEnd,
                        selectedIndex
                );
                composer.h0(remembered);
            }
            s1.c_2.a(
                    canvasModifier,
                    (d9.c_2) remembered,
                    composer,
                    6
            );

            DailyTokenUsage selectedPoint = selectedDay;
            if (selectedPoint == null) {
                composer.X(706973209);
                composer.q(false);
            } else {
                long selectedTokens = selectedPoint.tokens;
                composer.X(706973210);
                float selectedX;
                // With zero or one point the tooltip centres on the full width. Otherwise the
                // index is divided by ha.d_2.A(points), scaled by the available width and shifted
                // by 12: if that divisor is 4, index 2 on a 300 width gives 0.5 * 276 + 12 = 150.
                if (points.size() <= 1) {
                    selectedX = constraintsScope.a() / 2;
                } else {
                    Integer currentSelectedIndex = (Integer) selectedIndex.getValue();
                    e9.k.b(currentSelectedIndex);
                    float progressFraction = (float) currentSelectedIndex.intValue() / ha.d_2.A(points);
                    selectedX = progressFraction * barsAvailableWidth + canvasPadding;
                }

                // The day's share of totalTokens sets the height: a share of 0.5 gives 12 + 0.5 *
                // 126 = 75 from the top, and the full total gives 12.
                float selectedRatio = (float) selectedTokens / totalTokens;
                float selectedY = canvasPadding + (1.0f - selectedRatio) * barContainerHeight;

                float labelWidth = 116;
                // The 116-wide label starts half its width left of the point, so an x of 150 gives
                // 92.
                v2.e_2 offsetFromBarLeft = new v2.e_2(selectedX - labelWidth / 2);

                v2.e_2 minimumOffset = new v2.e_2(4);
                // The right limit keeps 4 units between the label and the right edge: a width of
                // 300 gives 300 - 116 - 4 = 180. On widths below 124 the limit drops under 4 and
                // is raised to 4 on the next lines.
                float maxLabelOffsetRawX = constraintsScope.a() - labelWidth - minimumOffset.I;
                v2.e_2 maxLabelOffsetX = new v2.e_2(maxLabelOffsetRawX);

                v2.e_2 safeMaxLabelOffsetX = maxLabelOffsetX;
                if (safeMaxLabelOffsetX.compareTo(minimumOffset) < 0) {
                    safeMaxLabelOffsetX = minimumOffset;
                }
                // Throws if the upper bound is still below the lower bound of 4.
                if (minimumOffset.compareTo(safeMaxLabelOffsetX) > 0) {
                    throw new IllegalArgumentException(
                            "Cannot coerce value to an empty range: maximum " +
                                    safeMaxLabelOffsetX +
                                    " is less than minimum " +
                                    minimumOffset +
                                    "."
                    );
                }

                // An x of 20 gives 20 - 58 = -38, which is clamped up to 4; an x of 290 on a 300
                // width gives 232, which is clamped down to 180.
                v2.e_2 clampedOffsetX = offsetFromBarLeft;
                if (clampedOffsetX.compareTo(minimumOffset) < 0) {
                    clampedOffsetX = minimumOffset;
                } else if (clampedOffsetX.compareTo(safeMaxLabelOffsetX) > 0) {
                    clampedOffsetX = safeMaxLabelOffsetX;
                }

                // The label sits 34 above the point, but never closer than 4 to the top: a y of 75
                // gives 41, and a y of 12 gives -22, which is raised to 4. There is no lower
                // limit.
                v2.e_2 offsetFromBarTop = new v2.e_2(selectedY - 34);
                v2.e_2 minimumTopOffset = new v2.e_2(4);

                v2.e_2 labelTopOffset = offsetFromBarTop;
                if (labelTopOffset.compareTo(minimumTopOffset) < 0) {
                    labelTopOffset = minimumTopOffset;
                }

                b1.q_2 labelPositionWrapper = androidx.compose.foundation.layout.a_2.f(
                        b1.n_2.a,
                        clampedOffsetX.I,
                        labelTopOffset.I
                );

                b1.q_2 tooltipSizedModifier = androidx.compose.foundation.layout.c_2.o(labelPositionWrapper, labelWidth);

                b1.q_2 tooltipBackgroundModifier =
                        ha.d_2.l(tooltipSizedModifier, c0.e_2.a(10));

                // The tonal surface colour passes through i1.x_2.b with 0.96f before being used as
                // the tooltip background with i1.s_2.a.
                long tonalBackground = i1.x_2.b(0.96f, AetherColors.current().tonalSurface);
                tooltipBackgroundModifier =
                        androidx.compose.foundation.a_2.b(tooltipBackgroundModifier, tonalBackground, i1.s_2.a);

                b1.q_2 tooltipModifier = androidx.compose.foundation.layout.a_2.j(tooltipBackgroundModifier, 8, 6);

                y1.c0_2 tooltipPolicy = x.p_2.e(b1.b_2.M, false);
                int compositeKeyHash = composer.P;
                p0.f1_2 localMap = composer.m();
                b1.q_2 measuredTooltipModifier = b1.a_2.c(tooltipModifier, composer);

                a2.l_2.a.getClass();
                a2.j_2 composeNodeFactory = a2.k.b;
                composer.b0();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.k0();
                }

                a2.i_2 setPolicy = a2.k.f;
                p0.d_2.U(setPolicy, tooltipPolicy, composer);
                a2.i_2 setLocalMap = a2.k.e;
                p0.d_2.U(setLocalMap, localMap, composer);
                a2.i_2 setCompositeKey = a2.k.g;

                if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                    p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                }

                a2.i_2 setModifier = a2.k.d;
                p0.d_2.U(setModifier, measuredTooltipModifier, composer);

                // The text is built from the selected day's label and its token count as formatted
                // by SettingsScreens.formatTokens.
                String tooltipLabel = s1.c_2.Y(
                        R.string.statistics_selected_day_tokens,
                        new Object[]{
                                selectedPoint.label,
                                SettingsScreens.formatTokens(selectedTokens)
                        },
                        composer
                );

                p0.e2_2 typographyKey = m0.g4.a;
                m0.f4_2 tooltipTypography = (m0.f4_2) composer.k(typographyKey);
                j2.i0 tinyTooltipTextStyle = tooltipTypography.o;
                j2.i0 capTooltipTextStyle = j2.i0.a(
                        tinyTooltipTextStyle,
                        0L,
                        0L,
                        o2.k.L,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777211
                );

                long tooltipColor = AetherColors.current().primaryText;
                m0.c4_2.b(
                        tooltipLabel,
                        null,
                        tooltipColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        capTooltipTextStyle,
                        composer,
                        0,
                        3120,
                        55290
                );

                // q(true) matches the tooltip node's b0(), and q(false) then matches the
                // X(706973210) that opened the selected-day branch; both are needed in this order.
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.R();
        }
        return o8.o_2.a;
    }
}
