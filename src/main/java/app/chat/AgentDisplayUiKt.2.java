/*
 * Draws the reasoning part of a chat message as Jetpack Compose functions. renderReasoning filters
 * a ReasoningTrace's summary chunks, merges them with its tool calls into one list of ChunkSummary
 * and ToolEntry items, each keyed by a time and an order value, sorts that list and emits a column
 * with one row per item. Summary items go to renderSummaryRow, and tool calls go to ToolCallCard
 * with the shared toolCallback. Once the trace has an end time, renderThoughtDuration adds a
 * closing row with a check icon and the elapsed time. Each function folds its argument checks into
 * a dirty bitmask and, when composer.u() returns a scope, stores a lambda holding its original
 * arguments.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.baimoqilin.aether.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.theme.AetherColors;
import ui.RestartLambda;

// Chat display composables for the reasoning block: the timeline of summaries and tool calls,
// the closing duration line and a single summary row.
public abstract class AgentDisplayUiKt {
    public static final float dimension;

    /**
     * Builds the merged item list, draws it top to bottom and adds the duration row only when
     * trace.endTime is set. Bits 0x2/0x4 of dirty come from the trace check and 0x10/0x20 from the
     * toolCallback check, so later shifts can hand each argument's bits to child calls.
     */
    public static final void renderReasoning(ReasoningTrace trace, d9.c_2 toolCallback, p0.p_2 composer, int changed) {
        composer.Z(1949227631);
        int dirty = (composer.h(trace) ? 4 : 2) | changed | (composer.h(toolCallback) ? 32 : 16);
        // 0x13 keeps bit 0x1 of changed plus the false-result bits of both checks. 18 is 0x10|0x2,
        // which both checks returning false produce, so the body is bypassed only then, with bit
        // 0x1 clear and composer.D() true.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            List summaries = trace.summaries;
            Iterable toolCalls = trace.toolCalls;
            boolean inputsChanged = composer.f(summaries) | composer.f(toolCalls);
            Object cached = composer.M();
            // The merged list is rebuilt only when composer.f reports true for summaries or
            // toolCalls, or the stored value is p0.l_2.a. Otherwise the value read from
            // composer.M() is used as is, so changes to other trace fields do not rebuild it.
            if (inputsChanged || cached == p0.l_2.a) {
                Iterable allSummaries = trace.summaries;
                ArrayList visibleSummaries = new ArrayList<>();
                for (Object element : allSummaries) {
                    ReasoningSummaryChunk chunk = (ReasoningSummaryChunk) element;
                    // Chunks with no text and no activity are not shown
                    if (m9.i_2.u0(chunk.title) && m9.i_2.u0(chunk.text) && !chunk.active && m9.i_2.u0(chunk.content)) {
                        continue;
                    }
                    visibleSummaries.add(element);
                }
                q8.b_2 items = ha.d_2.s();
                Iterator iterator = visibleSummaries.iterator();
                // index counts visible chunks only, so summaries get orders 0 to n-1 in their
                // original list order, with n being visibleSummaries.size().
                int index = 0;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // sortTime is reset to Long.MAX_VALUE on every pass, so a chunk with neither a
                    // positive timestamp nor a positive createdAt gets the largest possible sort
                    // time.
                    long sortTime = Long.MAX_VALUE;
                    if (!hasNext) {
                        break;
                    }
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // A negative counter can only come from int overflow past Integer.MAX_VALUE
                    // items, and this branch then ends by throwing.
                    if (index < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    ReasoningSummaryChunk chunk = (ReasoningSummaryChunk) element;
                    long timestamp = chunk.timestamp;
                    Long time = timestamp;
                    // A positive timestamp wins, and otherwise a positive createdAt is used.
                    // Example: timestamp 0 and createdAt 1500 give sortTime 1500, timestamp 2000
                    // gives 2000 whatever createdAt is, and both at zero or below leave
                    // Long.MAX_VALUE.
                    if (timestamp <= 0L) {
                        time = null;
                    }
                    if (time == null) {
                        long createdAt = chunk.createdAt;
                        time = createdAt;
                        if (createdAt <= 0L) {
                            time = null;
                        }
                        if (time != null) {
                            sortTime = time;
                        }
                    } else {
                        sortTime = time;
                    }
                    items.add(new ChunkSummary(chunk, sortTime, index));
                    index = nextIndex;
                }
                // toolIndex runs over every tool call, with no filtering, unlike the summaries.
                int toolIndex = 0;
                for (Object element : toolCalls) {
                    int nextToolIndex = toolIndex + 1;
                    if (toolIndex < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    ChatToolInvocation invocation = (ChatToolInvocation) element;
                    long timestamp = invocation.timestamp;
                    Long time = timestamp;
                    if (timestamp <= 0L) {
                        time = null;
                    }
                    long sortTime;
                    // Same fallback as for summaries, from timestamp to createdAt to
                    // Long.MAX_VALUE, written with an explicit branch for the last case.
                    if (time == null) {
                        long createdAt = invocation.createdAt;
                        time = createdAt;
                        if (createdAt <= 0L) {
                            time = null;
                        }
                        if (time == null) {
                            sortTime = Long.MAX_VALUE;
                        } else {
                            sortTime = time;
                        }
                    } else {
                        sortTime = time;
                    }
                    // Tool calls are ordered after all summaries when times are equal
                    int order = visibleSummaries.size() + toolIndex;
                    // Orders never collide. With 3 visible summaries (orders 0 to 2), the first
                    // tool call gets 3 and the second gets 4, so items with equal sort times still
                    // differ in their order value.
                    items.add(new ToolEntry(invocation, sortTime, order));
                    toolIndex = nextToolIndex;
                }
                q8.b_2 builtItems = ha.d_2.k(items);
                SortKeyLambda sortKey = new SortKeyLambda(1);
                // The sorting is done by p8.m_2.s0 with a comparator wrapped around
                // SortKeyLambda(1). The result replaces cached and is handed to composer.h0 before
                // use.
                cached = p8.m_2.s0(builtItems, new b2.k0(6, sortKey));
                composer.h0(cached);
            }
            List list = (List) cached;
            int finished;
            // finished is kept as a 0/1 flag and decides two things: whether any item can be
            // marked last, and whether the duration row is drawn.
            if (trace.endTime != null) {
                finished = 1;
            } else {
                finished = 0;
            }
            // Both fallback strings are resolved once per pass before the loop, so every blank
            // chunk in the list gets the same text.
            String summarizingTitle = s1.c_2.X(R.string.chat_summarizing_reasoning, composer);
            String preparingText = s1.c_2.X(R.string.chat_preparing_reasoning_summary, composer);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(0), b1.b_2.U, composer, 6);
            int compoundKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 modifier = b1.a_2.c(b1.n_2.a, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            // Node setup applies, in this order, the measure policy, the locals, the compound key
            // and the modifier. The compound key is applied only when composer.O is true or the
            // stored value differs from compoundKey.
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompoundKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                p4.e_2.k(compoundKey, composer, compoundKey, setCompoundKey);
            }
            p0.d_2.U(a2.k.d, modifier, composer);
            composer.X(1684560065);
            Iterator itemIterator = list.iterator();
            int position = 0;
            while (itemIterator.hasNext()) {
                Object element = itemIterator.next();
                int nextPosition = position + 1;
                if (position < 0) {
                    ha.d_2.Q();
                    throw null;
                }
                ListItem item = (ListItem) element;
                boolean isLast;
                // A finished trace always passes false, because the duration row follows the list.
                // An unfinished one marks only the item whose position equals ha.d_2.A(list).
                if (finished == 0 && position == ha.d_2.A(list)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                if (item instanceof ChunkSummary) {
                    composer.X(1950812379);
                    ReasoningSummaryChunk chunk = ((ChunkSummary) item).chunk;
                    String text = chunk.text;
                    String title = chunk.title;
                    // Chunks that passed the filter only through content or active can still have
                    // a blank title or text, and those get the two fallback strings.
                    if (m9.i_2.u0(title)) {
                        title = summarizingTitle;
                    }
                    if (m9.i_2.u0(text)) {
                        text = preparingText;
                    }
                    renderSummaryRow(title, text, isLast, composer, 0);
                    composer.q(false);
                } else {
                    // Only ChunkSummary and ToolEntry are built above, so any other ListItem
                    // subtype reaches the throw.
                    if (!(item instanceof ToolEntry)) {
                        throw g8.m0_2.b(composer, 1950810581, false);
                    }
                    composer.X(1950825137);
                    // dirty << 3 & 0x380 moves the toolCallback bits from 0x70 into the
                    // third-argument slot. For example, 32 becomes 256.
                    ToolCallCard(((ToolEntry) item).invocation, isLast, toolCallback, composer, dirty << 3 & 0x380);
                    composer.q(false);
                }
                position = nextPosition;
            }
            composer.q(false);
            // Both branches make an X/q(false) pair with their own key, even though the else
            // branch draws nothing, so the two paths issue matching calls.
            if (finished != 0) {
                composer.X(682548158);
                renderThoughtDuration(trace, composer, dirty & 0xe);
                composer.q(false);
            } else {
                composer.X(682608701);
                composer.q(false);
            }
            composer.q(true);
        }
        // The stored lambda captures trace, toolCallback and the caller's unmodified changed
        // value, not dirty.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReasoningRestartLambda(trace, toolCallback, changed, 0);
        }
    }

    /**
     * Draws a row holding the check icon badge and a weighted column with the thought-duration
     * text above the done label. The trace check contributes 4 when composer.h(trace) is true and
     * 2 otherwise, and the body is bypassed only when the masked result is 2 and composer.D()
     * holds.
     */
    public static final void renderThoughtDuration(ReasoningTrace trace, p0.p_2 composer, int changed) {
        composer.Z(-1587241294);
        if (((changed | (composer.h(trace) ? 4 : 2)) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 modifierCompanion = b1.n_2.a;
            float weight = 1.0F;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F));
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(14), b1.b_2.R, composer, 6);
            int rowKey = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rowLocals, composer);
            a2.i_2 setCompoundKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompoundKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            o1.f_2 checkIcon = ha.d_2.b;
            // The icon is built on the first call only and kept in the static ha.d_2.b, so later
            // calls reuse the same object.
            if (checkIcon == null) {
                o1.e_2 builder = new o1.e_2("Rounded.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = o1.h0_2.a;
                i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                e9.y_2 path = g8.m0_2.c(12.0F, 2.0F);
                path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.r(4.48F, 10.0F, 10.0F, 10.0F);
                path.r(10.0F, -4.48F, 10.0F, -10.0F);
                path.q(17.52F, 2.0F, 12.0F, 2.0F);
                path.g();
                path.n(9.29F, 16.29F);
                path.l(5.7F, 12.7F);
                path.i(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.l(10.0F, 14.17F);
                path.m(6.88F, -6.88F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.i(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.m(-7.59F, 7.59F);
                path.i(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.g();
                o1.e_2.a(builder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                checkIcon = builder.b();
                ha.d_2.b = checkIcon;
            }
            renderIconBadge(checkIcon, true, composer, 48, 0);
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill true lets the text column take the width left beside the icon.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(6), b1.b_2.U, composer, 6);
            int columnKey = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompoundKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            long startTime = trace.startTime;
            Number start = startTime;
            // A startTime of zero or below counts as unknown and leads to "0s".
            if (startTime <= 0L) {
                start = null;
            }
            Long endTime = trace.endTime;
            // With no endTime the current clock is used. renderReasoning calls this function only
            // after endTime is set, so its rows show a fixed span.
            long now = endTime != null ? endTime.longValue() : System.currentTimeMillis();
            String duration;
            if (start != null) {
                long elapsed = now - start.longValue();
                // Elapsed time is clamped to at least 1 ms. For example, start 1000 and end 1000
                // give 0, which becomes 1 before formatDuration, and a negative span is clamped
                // the same way. A null result falls back to "0s".
                duration = formatDuration(elapsed < 1L ? 1L : elapsed);
                if (duration == null) {
                    duration = "0s";
                }
            } else {
                duration = "0s";
            }
            // The formatted duration fills the placeholder of chat_thought_for_duration. Both
            // texts use the same typography style k_2 and differ only in colour.
            String thoughtFor = s1.c_2.Y(R.string.chat_thought_for_duration, new Object[]{duration}, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 bodyStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
            m0.c4_2.b(thoughtFor, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            String doneLabel = s1.c_2.X(R.string.common_done, composer);
            j2.i0 doneStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
            m0.c4_2.b(doneLabel, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, doneStyle, composer, 0, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 2, trace);
        }
    }

    /**
     * Draws one timeline row: an icon badge with no icon, then a weighted column with the title
     * and, if not blank, the text. The checks contribute title 2/4, text 16/32 and isLast 128/256
     * to dirty.
     */
    public static final void renderSummaryRow(String title, String text, boolean isLast, p0.p_2 composer, int changed) {
        composer.Z(-1583827695);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(text) ? 32 : 16) | (composer.g(isLast) ? 256 : 128);
        // 146 is 0x80|0x10|0x2, the value all three checks returning false produce, and mask bit
        // 0x1 of changed must also be clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 modifierCompanion = b1.n_2.a;
            float weight = 1.0F;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F));
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(14), b1.b_2.R, composer, 6);
            int rowKey = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rowLocals, composer);
            a2.i_2 setCompoundKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompoundKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            // Shifting by 3 moves the text bits from 0x70 to 0xe and the isLast bits from 0x380 to
            // 0x70. For example, an isLast flag of 256 becomes 32 for the badge call.
            int shifted = dirty >> 3;
            renderIconBadge(null, isLast, composer, shifted & 0x70, 1);
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The last row needs no bottom gap
            b1.q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 0.0F, 0.0F, 0.0F, isLast ? (float) 0 : 22, 7);
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(6), b1.b_2.U, composer, 6);
            int columnKey = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(columnModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompoundKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            // The title style is a copy of body style k_2 with only the o2.k.L argument set. The
            // text line below uses k_2 unchanged.
            j2.i0 titleStyle = j2.i0.a(((m0.f4_2) composer.k(typographyLocal)).k_2, 0L, 0L, o2.k.L, null, 0L, 0L, null, null, 16777211);
            m0.c4_2.b(title, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65530);
            // When called from renderReasoning, a blank text has already been replaced by the
            // preparing string, so this check matters only if that string is itself blank or for
            // other callers.
            if (!m9.i_2.u0(text)) {
                composer.X(310373544);
                j2.i0 textStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
                m0.c4_2.b(text, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, shifted & 0xe, 0, 65530);
                composer.q(false);
            } else {
                composer.X(310555607);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The lambda captures title, text, isLast and the caller's changed value, not the
            // locally computed dirty bits.
            scope.d = new SummaryRowRestartLambda(changed, title, text, isLast);
        }
    }
}
