/*
 * Renders the usage-statistics screen from one UsageStatisticsReport, with caseIndex picking which
 * piece g draws. Index 7 is the entry point: it stacks six BottomSheetContainer cards with 16-unit
 * spacers between them, each card drawn by a new StatisticsPanels for the same report with another
 * index (8, 9, 0, 1, 2, 3 in that order). Indexes 0, 3 and 9 wrap a titled card around a chart
 * panel (4, 6 and 5). Indexes 1, 2 and 8 lay out their rows directly. Every branch only reads the
 * report's fields.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.baimoqilin.aether.R;

import java.util.Arrays;
import java.util.Locale;

import app.agent.TextHelpers;
import app.theme.AetherColors;
import app.util.StringBuilderUtil;

public final class StatisticsPanels implements d9.e_2 {
    /**
     * Selects the branch of g; 9 and any value without its own case fall to default, the
     * daily-usage card.
     */
    public final int caseIndex;

    /**
     * Report that every branch reads; child panels are built with this same instance.
     */
    public final UsageStatisticsReport timeline;

    /**
     * Argument order is report then index, the reverse of the field order; calls such as new
     * StatisticsPanels(stats, 4) pass the index second.
     */
    public StatisticsPanels(UsageStatisticsReport stats, int index) {
        this.caseIndex = index;
        this.timeline = stats;
    }

    // Each index renders one part of the statistics screen; 7 lays out the cards of the others.
    @Override
    public final Object g(Object composerObject, Object changedObject) {
        int index = this.caseIndex;
        b1.n_2 modifierCompanion = b1.n_2.a;
        o8.o_2 result = o8.o_2.a;
        UsageStatisticsReport stats = timeline;
        switch (index) {
            case 0: {
                p0.p_2 composer = (p0.p_2) composerObject;
                // Every branch opens with this same test: when the low two bits of the changed
                // flags equal 2 (changed = 6 gives 6 & 3 = 2) and composer.D() is true, the branch
                // only calls composer.R() and draws nothing; otherwise it builds its content.
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Card titled recent token usage with the recent-14-days subtitle; its body is
                    // panel 4, wrapped by x0.f_2.b under its own integer key.
                    SettingsScreens.showLabeledValue(s1.c_2.X(R.string.statistics_recent_token_usage, composer), s1.c_2.X(R.string.statistics_recent_14_days, composer), x0.f_2.b(865434414, new StatisticsPanels(stats, 4), composer), composer, 384);
                }
                return result;
            }
            case 1: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Historical card: a column with x.g_2(14) spacing holding a title and three
                    // label/value rows.
                    b1.q_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                    x.b_2 columnArrangement = x.j_2.a;
                    x.t_2 measurePolicy = x.s_2.a(new x.g_2(14), b1.b_2.U, composer, 6);
                    int compoundKey = composer.P;
                    p0.f1_2 locals = composer.m();
                    b1.q_2 modifier1 = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 constructor = a2.k.b;
                    // Each composer.b0() in this class opens a layout node that a later
                    // composer.q(true) closes; this branch opens one and closes it at the end, so
                    // any added nested layout needs its own matching pair.
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer);
                    p0.d_2.U(a2.k.e, locals, composer);
                    a2.i_2 setter = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                        StringBuilderUtil.applyNode(compoundKey, composer, compoundKey, setter);
                    }
                    p0.d_2.U(a2.k.d, modifier1, composer);
                    String title = s1.c_2.X(R.string.statistics_historical_token_usage, composer);
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(m0.g4.a)).h;
                    m0.c4_2.b(title, null, AetherColors.current().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    String peakDayLabel = s1.c_2.X(R.string.statistics_peak_day, composer);
                    // Peak day is shown as the day's label, then " · ", then
                    // SettingsScreens.formatCount of its tokens; with no peak day the value falls
                    // back to the localized unavailable text.
                    DailyTokenUsage peakDay = stats.peakDay;
                    String peakDayValue;
                    if (peakDay != null) {
                        peakDayValue = a2.f0_2.j(peakDay.label, " · ", SettingsScreens.formatCount(peakDay.tokens));
                    } else {
                        peakDayValue = null;
                    }
                    // Both outcomes call into the composer with their own integer key: the
                    // fallback through renderAndMeasureAlt, a found value through X followed by
                    // q(false). The same shape repeats for every nullable value in this class,
                    // each with keys of its own.
                    if (peakDayValue == null) {
                        peakDayValue = TextHelpers.renderAndMeasureAlt(composer, -325116999, R.string.statistics_unavailable, composer, false);
                    } else {
                        composer.X(-325120285);
                        composer.q(false);
                    }
                    SettingsScreens.labeledTextRow(peakDayLabel, peakDayValue, composer, 0);
                    String largestTurnLabel = s1.c_2.X(R.string.statistics_largest_turn, composer);
                    // largestTurnTokens is a Number that may be null; a present value is read with
                    // longValue before formatting, and null again shows the unavailable text.
                    Number largestTurn = stats.largestTurnTokens;
                    String largestTurnValue;
                    if (largestTurn != null) {
                        largestTurnValue = SettingsScreens.formatCount(largestTurn.longValue());
                    } else {
                        largestTurnValue = null;
                    }
                    if (largestTurnValue == null) {
                        largestTurnValue = TextHelpers.renderAndMeasureAlt(composer, -325107719, R.string.statistics_unavailable, composer, false);
                    } else {
                        composer.X(-325110354);
                        composer.q(false);
                    }
                    SettingsScreens.labeledTextRow(largestTurnLabel, largestTurnValue, composer, 0);
                    // turnCount is always shown, through String.valueOf, with no unavailable
                    // fallback.
                    SettingsScreens.labeledTextRow(s1.c_2.X(R.string.statistics_recorded_turns, composer), String.valueOf(stats.turnCount), composer, 0);
                    // Closes the column opened by b0 above.
                    composer.q(true);
                }
                return result;
            }
            case 2: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Token mix card: a title over a full-width row that holds the colour swatch
                    // (given a size from c_2.k with 112) and a column of three labeled values. The
                    // three q(true) calls at the end close, in this order, the inner column, the
                    // row and the outer column.
                    b1.q_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                    x.b_2 columnArrangement = x.j_2.a;
                    x.g_2 spacing = new x.g_2(14);
                    b1.g_2 horizontal = b1.b_2.U;
                    x.t_2 measurePolicy = x.s_2.a(spacing, horizontal, composer, 6);
                    int compoundKey = composer.P;
                    p0.f1_2 locals = composer.m();
                    b1.q_2 modifier1 = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 constructor = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    a2.i_2 setMeasure = a2.k.f;
                    p0.d_2.U(setMeasure, measurePolicy, composer);
                    a2.i_2 setDensity = a2.k.e;
                    p0.d_2.U(setDensity, locals, composer);
                    a2.i_2 setLayout = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                        StringBuilderUtil.applyNode(compoundKey, composer, compoundKey, setLayout);
                    }
                    a2.i_2 setModifier = a2.k.d;
                    p0.d_2.U(setModifier, modifier1, composer);
                    String title = s1.c_2.X(R.string.statistics_token_mix, composer);
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(m0.g4.a)).h;
                    m0.c4_2.b(title, null, AetherColors.current().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    b1.h_2 vertical = b1.b_2.S;
                    x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(26), vertical, composer, 54);
                    int compoundKey3 = composer.P;
                    p0.f1_2 locals1 = composer.m();
                    b1.q_2 modifier4 = b1.a_2.c(fillWidth, composer);
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(setMeasure, rowPolicy, composer);
                    p0.d_2.U(setDensity, locals1, composer);
                    if (composer.O || !e9.k.a(composer.M(), compoundKey3)) {
                        StringBuilderUtil.applyNode(compoundKey3, composer, compoundKey3, setLayout);
                    }
                    p0.d_2.U(setModifier, modifier4, composer);
                    // The swatch receives the three token counts in the same input, output,
                    // reasoning order as the rows below, which pair them with PrimaryColor,
                    // SecondaryColor and BorderColor respectively.
                    SettingsScreens.colorSwatchRow(stats.inputTokens, stats.outputTokens, stats.reasoningTokens, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 112), composer, 3072);
                    // Weight check: with the fixed 1.0f the test is false and nothing is thrown; a
                    // weight of zero or less would throw IllegalArgumentException with the value
                    // in its message.
                    if (!(1.0f > 0.0d)) {
                        String message = TextHelpers.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The weight is clamped to at most Float.MAX_VALUE, so 1.0f stays 1.0f; with
                    // fill set to true, LayoutWeightElement makes this inner column take the row
                    // width left beside the swatch.
                    b1.q_2 modifier5 = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), 4, 0.0f, 0.0f, 0.0f, 14);
                    x.t_2 measurePolicy1 = x.s_2.a(new x.g_2(8), horizontal, composer, 6);
                    int compoundKey4 = composer.P;
                    p0.f1_2 locals3 = composer.m();
                    b1.q_2 modifier6 = b1.a_2.c(modifier5, composer);
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(setMeasure, measurePolicy1, composer);
                    p0.d_2.U(setDensity, locals3, composer);
                    if (composer.O || !e9.k.a(composer.M(), compoundKey4)) {
                        StringBuilderUtil.applyNode(compoundKey4, composer, compoundKey4, setLayout);
                    }
                    p0.d_2.U(setModifier, modifier6, composer);
                    SettingsScreens.labeledValueRow(s1.c_2.X(R.string.statistics_input, composer), SettingsScreens.PrimaryColor, stats.inputTokens, composer, 48);
                    SettingsScreens.labeledValueRow(s1.c_2.X(R.string.statistics_output, composer), SettingsScreens.SecondaryColor, stats.outputTokens, composer, 48);
                    SettingsScreens.labeledValueRow(s1.c_2.X(R.string.statistics_reasoning, composer), SettingsScreens.BorderColor, stats.reasoningTokens, composer, 48);
                    // Three closes for the three b0() calls in this branch: inner column, row,
                    // outer column; keep the counts equal.
                    composer.q(true);
                    composer.q(true);
                    composer.q(true);
                }
                return result;
            }
            case 3: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Speed card titled with the speed strings; its body is panel 6, the
                    // SpeedChart of recent speed samples.
                    SettingsScreens.showLabeledValue(s1.c_2.X(R.string.statistics_speed, composer), s1.c_2.X(R.string.statistics_speed_subtitle, composer), x0.f_2.b(-588032053, new StatisticsPanels(stats, 6), composer), composer, 384);
                }
                return result;
            }
            case 4: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Body of card 0: p8.m_2.u0 receives 14 and the daily usage list, the 14
                    // matching the recent-14-days subtitle set in case 0, and its result goes to
                    // modelSelector.
                    SettingsScreens.modelSelector(p8.m_2.u0(14, stats.dailyTokenUsage), composer, 0);
                }
                return result;
            }
            case 5: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Body of the default card: the same call with 7, matching its recent-7-days
                    // subtitle, drawn by WeightedBarList.
                    SettingsScreens.WeightedBarList(p8.m_2.u0(7, stats.dailyTokenUsage), composer, 0);
                }
                return result;
            }
            case 6: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Body of card 3: u0 receives 12 and recentSpeedSamples before SpeedChart
                    // draws the result.
                    SettingsScreens.SpeedChart(p8.m_2.u0(12, stats.recentSpeedSamples), composer, 0);
                }
                return result;
            }
            case 7: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Card order on screen: overview (8), daily usage (9, served by default),
                    // recent usage (0), historical (1), token mix (2), speed (3). Each card's
                    // lambda is created by x0.f_2.b with a distinct integer key.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-359031443, new StatisticsPanels(stats, 8), composer), composer, 6);
                    // One 16 value, reused for the five separators between the six cards; none
                    // follows the last card.
                    float f = 16;
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, f), composer);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(316517462, new StatisticsPanels(stats, 9), composer), composer, 6);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, f), composer);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(1263684405, new StatisticsPanels(stats, 0), composer), composer, 6);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, f), composer);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-2084115948, new StatisticsPanels(stats, 1), composer), composer, 6);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, f), composer);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1136949005, new StatisticsPanels(stats, 2), composer), composer, 6);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, f), composer);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-189782062, new StatisticsPanels(stats, 3), composer), composer, 6);
                }
                return result;
            }
            case 8: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((3 & ((Integer) changedObject).intValue()) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Overview card: a title, then two rows of two info cells each, total tokens
                    // and sessions first, then average speed and average first-token latency.
                    b1.q_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                    x.b_2 columnArrangement = x.j_2.a;
                    x.t_2 measurePolicy = x.s_2.a(new x.g_2(14), b1.b_2.U, composer, 6);
                    int compoundKey = composer.P;
                    p0.f1_2 locals = composer.m();
                    b1.q_2 modifier1 = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 constructor = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    a2.i_2 setMeasure = a2.k.f;
                    p0.d_2.U(setMeasure, measurePolicy, composer);
                    a2.i_2 setDensity = a2.k.e;
                    p0.d_2.U(setDensity, locals, composer);
                    a2.i_2 setLayout = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                        StringBuilderUtil.applyNode(compoundKey, composer, compoundKey, setLayout);
                    }
                    a2.i_2 setModifier = a2.k.d;
                    p0.d_2.U(setModifier, modifier1, composer);
                    String title = s1.c_2.X(R.string.statistics_overview, composer);
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(m0.g4.a)).h;
                    m0.c4_2.b(title, null, AetherColors.current().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    // Both rows use the same 10-unit spacing and b1.b_2.R alignment; each row is
                    // opened with b0 and closed with its own q(true).
                    float rowSpacing = 10;
                    x.g_2 spacing = new x.g_2(rowSpacing);
                    b1.h_2 vertical = b1.b_2.R;
                    x.q0_2 rowPolicy = x.p0_2.a(spacing, vertical, composer, 6);
                    int compoundKey3 = composer.P;
                    p0.f1_2 locals1 = composer.m();
                    b1.q_2 modifier3 = b1.a_2.c(modifierCompanion, composer);
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(setMeasure, rowPolicy, composer);
                    p0.d_2.U(setDensity, locals1, composer);
                    if (composer.O || !e9.k.a(composer.M(), compoundKey3)) {
                        StringBuilderUtil.applyNode(compoundKey3, composer, compoundKey3, setLayout);
                    }
                    p0.d_2.U(setModifier, modifier3, composer);
                    String totalTokensLabel = s1.c_2.X(R.string.statistics_total_tokens, composer);
                    String totalTokensValue = SettingsScreens.formatCount(stats.totalTokens);
                    x.s0_2 rowScope = x.s0_2.a;
                    // totalTokens goes through formatCount, while sessionCount below is shown as a
                    // plain String.valueOf.
                    SettingsScreens.showInfoRow(totalTokensLabel, totalTokensValue, rowScope.a(modifierCompanion, 1.0f), composer, 0);
                    SettingsScreens.showInfoRow(s1.c_2.X(R.string.statistics_sessions, composer), String.valueOf(stats.sessionCount), rowScope.a(modifierCompanion, 1.0f), composer, 0);
                    // Closes the first row before the second one is opened.
                    composer.q(true);
                    x.q0_2 rowPolicy1 = x.p0_2.a(new x.g_2(rowSpacing), vertical, composer, 6);
                    int compoundKey4 = composer.P;
                    p0.f1_2 locals3 = composer.m();
                    b1.q_2 modifier4 = b1.a_2.c(modifierCompanion, composer);
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(setMeasure, rowPolicy1, composer);
                    p0.d_2.U(setDensity, locals3, composer);
                    if (composer.O || !e9.k.a(composer.M(), compoundKey4)) {
                        StringBuilderUtil.applyNode(compoundKey4, composer, compoundKey4, setLayout);
                    }
                    p0.d_2.U(setModifier, modifier4, composer);
                    String averageSpeedLabel = s1.c_2.X(R.string.statistics_average_speed, composer);
                    Number averageSpeed = stats.averageOutputTokensPerSecond;
                    String averageSpeedText;
                    // Speed gets one decimal and Locale.US, so the separator is always a dot
                    // whatever the device locale: 12.345 becomes "12.3 tok/s"; a null average
                    // shows the unavailable text.
                    if (averageSpeed != null) {
                        Object[] formatArgs = new Object[1];
                        double doubleValue = averageSpeed.doubleValue();
                        Locale locale = Locale.US;
                        formatArgs[0] = doubleValue;
                        averageSpeedText = String.format(locale, "%.1f tok/s", Arrays.copyOf(formatArgs, 1));
                    } else {
                        averageSpeedText = null;
                    }
                    if (averageSpeedText == null) {
                        averageSpeedText = TextHelpers.renderAndMeasureAlt(composer, -1105601939, R.string.statistics_unavailable, composer, false);
                    } else {
                        composer.X(-1105605008);
                        composer.q(false);
                    }
                    SettingsScreens.showInfoRow(averageSpeedLabel, averageSpeedText, rowScope.a(modifierCompanion, 1.0f), composer, 0);
                    String averageLatencyLabel = s1.c_2.X(R.string.statistics_average_latency, composer);
                    Number averageLatency = stats.averageFirstTokenLatencyMillis;
                    String averageLatencyText;
                    if (averageLatency != null) {
                        long longValue = averageLatency.longValue();
                        // Latency under 1000 stays in whole milliseconds (850 gives "850ms"); from
                        // 1000 up it is divided by 1000.0 and shown with two decimals, so 1534
                        // gives "1.53s" and exactly 1000 gives "1.00s".
                        averageLatencyText = longValue >= 1000 ? String.format(Locale.US, "%.2fs", Arrays.copyOf(new Object[]{Double.valueOf(((double) longValue) / 1000.0d)}, 1)) : longValue + "ms";
                    } else {
                        averageLatencyText = null;
                    }
                    if (averageLatencyText == null) {
                        averageLatencyText = TextHelpers.renderAndMeasureAlt(composer, -1105589587, R.string.statistics_unavailable, composer, false);
                    } else {
                        composer.X(-1105592687);
                        composer.q(false);
                    }
                    SettingsScreens.showInfoRow(averageLatencyLabel, averageLatencyText, rowScope.a(modifierCompanion, 1.0f), composer, 0);
                    // These two closes end the second row and then the outer column.
                    composer.q(true);
                    composer.q(true);
                }
                return result;
            }
            // Handles index 9 and any index without a case: the daily token usage card with the
            // recent-7-days subtitle, whose body is panel 5.
            default: {
                p0.p_2 composer = (p0.p_2) composerObject;
                if ((3 & ((Integer) changedObject).intValue()) == 2 && composer.D()) {
                    composer.R();
                } else {
                    SettingsScreens.showLabeledValue(s1.c_2.X(R.string.statistics_daily_token_usage, composer), s1.c_2.X(R.string.statistics_recent_7_days, composer), x0.f_2.b(-81732529, new StatisticsPanels(stats, 5), composer), composer, 384);
                }
                return result;
            }
        }
    }
}
