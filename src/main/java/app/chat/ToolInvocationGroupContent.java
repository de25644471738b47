/*
 * Three-argument composable body with two behaviours, chosen by which constructor built it.
 * Variant 0 draws a clickable header row for a list of tool invocations: the row holds a label
 * with the item count (the executing or executed string, chosen by expanded) and an icon whose
 * label follows expandedState. Any other variant renders a markdown image from the
 * MarkdownImageLoadResult held in labelState. It shows HTML if present, else a bitmap, else a
 * bounded box with either the error text or an m0.s2_2.a call. Cached callbacks are rebuilt only
 * when the state they capture changes, and every node or group opened is closed before the branch
 * ends.
 */
package app.chat;

import app.agent.TextHelpers;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;

import java.util.List;

public final class ToolInvocationGroupContent implements d9.f_2 {
    /**
     * 0 from the List constructor, 1 from the MarkdownImageSpec constructor; f sends 0 to the
     * header branch and every other value to the image branch.
     */
    public final int variant;
    /**
     * Holds a List in variant 0 and a MarkdownImageSpec in variant 1; f casts it by variant, so a
     * mismatched pairing throws ClassCastException.
     */
    public final Object items;
    public final boolean expanded;
    public final p0.v0_2 expandedState;
    /**
     * Variant 0 hands this to GraphicsLayerBlock for the icon; variant 1 casts it to p0.v0_2 and
     * reads the MarkdownImageLoadResult from it on every branch.
     */
    public final p0.d2_2 labelState;

    public ToolInvocationGroupContent(p0.v0_2 expandedState, boolean expanded, List items, p0.d2_2 labelState) {
        this.variant = 0;
        this.expandedState = expandedState;
        this.expanded = expanded;
        this.items = items;
        this.labelState = labelState;
    }

    public ToolInvocationGroupContent(MarkdownImageSpec items, boolean expanded, p0.v0_2 expandedState, p0.v0_2 labelState) {
        this.variant = 1;
        this.items = items;
        this.expanded = expanded;
        this.expandedState = expandedState;
        this.labelState = labelState;
    }

    @Override
    public Object f(Object param1, Object param2, Object param3) {
        p0.p0_2 empty = p0.l_2.a;
        switch (this.variant) {
            case 0: {
                // param1 is the scope receiver and param2 the composer; param3 is only cast and
                // touched with getClass, and its value is not used in this branch.
                List items = (List) this.items;
                r.r_2 $this$AnimatedVisibility = (r.r_2) param1;
                p0.p_2 $composer = (p0.p_2) param2;
                ((Integer) param3).getClass();
                e9.k.e("$this$AnimatedVisibility", $this$AnimatedVisibility);
                b1.n_2 modifier = b1.n_2.a;
                b1.q_2 fillSize = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                p0.v0_2 expandedState = this.expandedState;
                // A new StateAction(expandedState, 2) is built and passed to h0 only when f
                // reports a change in expandedState or M() returns p0.l_2.a; otherwise the stored
                // instance is reused.
                boolean stateChanged = $composer.f(expandedState);
                Object factory = $composer.M();
                if (stateChanged || factory == empty) {
                    factory = new StateAction(expandedState, 2);
                    $composer.h0(factory);
                }
                // The click action given to the row is that cached StateAction, so the row keeps
                // the same action object until expandedState changes.
                b1.q_2 clickableFactory = AgentDisplayUiKt.clickableModifier(fillSize, (d9.a_2) factory);
                b1.h_2 horizontalBias = b1.b_2.S;
                x.b_2 alignment = x.j_2.a;
                x.q0_2 measurePolicy = TextHelpers.createSliderState(8, horizontalBias, $composer, 54);
                int compositeKeyHash = $composer.P;
                p0.f1_2 localMap = $composer.m();
                b1.q_2 materialized = b1.a_2.c(clickableFactory, $composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                // Node emission opens with b0, then calls l(nodeFactory) when O is true or k0
                // otherwise, and sets the measure policy, the local map, the key hash and the
                // modifier; the q(true) after the icon closes the node.
                $composer.b0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.k0();
                }
                p0.d_2.U(a2.k.f, measurePolicy, $composer);
                p0.d_2.U(a2.k.e, localMap, $composer);
                a2.i_2 hashSetter = a2.k.g;
                // The key hash is written only when O is true or when the value M() returns
                // differs from the boxed compositeKeyHash.
                if ($composer.O || !e9.k.a($composer.M(), Integer.valueOf(compositeKeyHash))) {
                    p4.e_2.k(compositeKeyHash, $composer, compositeKeyHash, hashSetter);
                }
                p0.d_2.U(a2.k.d, materialized, $composer);
                x.s0_2 weightScope = x.s0_2.a;
                String str;
                // The constructor flag expanded, not expandedState, picks the label. For example,
                // with 3 items the count 3 is formatted into the executing string shown by
                // AutoSizedText, or into the executed string drawn in textSecondary.
                if (this.expanded) {
                    // Each branch is wrapped in its own X key and closed with q(false), so
                    // switching between the two labels does not mix their contents.
                    $composer.X(-1140607075);
                    AgentDisplayUiKt.AutoSizedText(s1.c_2.Y(R.string.tool_invocation_group_executing, new Object[]{Integer.valueOf(items.size())}, $composer), weightScope.a(modifier, 1.0F), 2600, 1000, $composer, 3456, 0);
                    $composer.q(false);
                } else {
                    $composer.X(-1140231169);
                    str = s1.c_2.Y(R.string.tool_invocation_group_executed, new Object[]{Integer.valueOf(items.size())}, $composer);
                    b1.q_2 weighted = weightScope.a(modifier, 1.0F);
                    j2.i0 style = ((m0.f4_2) $composer.k(m0.g4.a)).k_2;
                    m0.c4_2.b(str, weighted, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 65528);
                    $composer.q(false);
                }
                o1.f_2 icon = g9.a_2.A();
                int groupKey;
                int labelRes;
                // The icon label follows expandedState: the collapse string while it is true, the
                // expand string while it is false, each with its own group key passed to
                // renderAndMeasure.
                if ((Boolean) expandedState.getValue()) {
                    groupKey = -1139749770;
                    labelRes = R.string.tool_invocation_collapse_tools;
                } else {
                    groupKey = -1139641704;
                    labelRes = R.string.tool_invocation_expand_tools;
                }
                String iconLabel = TextHelpers.renderAndMeasure($composer, groupKey, labelRes, $composer, false);
                long tint = AetherColors.current().textSecondary;
                b1.q_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 14);
                // GraphicsLayerBlock(labelState, 0) is rebuilt only when labelState changes or
                // nothing is stored yet, using the same pattern as the StateAction above.
                boolean labelChanged = $composer.f(this.labelState);
                Object layerBlock = $composer.M();
                if (labelChanged || layerBlock == empty) {
                    layerBlock = new GraphicsLayerBlock(this.labelState, 0);
                    $composer.h0(layerBlock);
                }
                m0.c1_2.b(icon, iconLabel, androidx.compose.ui.graphics.a_2.a(iconSize, (d9.c_2) layerBlock), tint, $composer, 0, 0);
                $composer.q(true);
                break;
            }

            default: {
                // Any variant other than 0 lands here, so items must be a MarkdownImageSpec and
                // labelState a p0.v0_2.
                ha.n_2 shape = i1.s_2.a;
                MarkdownImageSpec spec = (MarkdownImageSpec) this.items;
                MarkdownMediaLayout size = spec.layout;
                p0.d2_2 loadState = (p0.v0_2) this.labelState;
                b1.q_2 widthModifier = (b1.q_2) param1;
                p0.p_2 $composer = (p0.p_2) param2;
                int $changed = ((Integer) param3).intValue();
                int unchangedFlag = 2;
                e9.k.e("widthModifier", widthModifier);
                // If the low bits (mask 6) of $changed are unset, 4 is OR-ed in when f reports
                // widthModifier changed, and 2 otherwise. Drawing is skipped, via R(), only when
                // the result masked with 19 equals 18 and D() is true. For example, $changed 16
                // with an unchanged modifier gives 18, so R() runs if D() is true; $changed 0
                // gives 2, so the image is drawn.
                if (((($changed & 6) == 0 ? $changed | ($composer.f(widthModifier) ? 4 : unchangedFlag) : $changed) & 19) != 18 || !$composer.D()) {
                    MarkdownImageLoadResult markdownImageLoadResult = (MarkdownImageLoadResult) loadState.getValue();
                    d9.a_2 onClick = null;
                    // HTML is checked before the bitmap, so a result that carries both shows only
                    // the HTML.
                    if (markdownImageLoadResult.html != null) {
                        $composer.X(-1432319084);
                        String html = ((MarkdownImageLoadResult) loadState.getValue()).html;
                        e9.k.b(html);
                        b1.q_2 imageModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(widthModifier, c0.e_2.a(18)), AetherColors.current().surfaceVariant, shape);
                        long background = AetherColors.current().surfaceVariant;
                        // The HTML image gets a click action (StateAction code 22) only when
                        // expanded is true; otherwise onClick stays null.
                        if (this.expanded) {
                            $composer.X(-1451741490);
                            boolean stateChanged = $composer.f(this.expandedState);
                            Object factory = $composer.M();
                            if (stateChanged || factory == empty) {
                                factory = new StateAction(this.expandedState, 22);
                                $composer.h0(factory);
                            }
                            onClick = (d9.a_2) factory;
                        } else {
                            $composer.X(-1451666656);
                        }
                        $composer.q(false);
                        // The literals 160 and 420 are the same values the placeholder below falls
                        // back to when the layout gives no height bounds.
                        MarkdownImageViews.HtmlImage(html,
                                size,
                                160,
                                420,
                                imageModifier,
                                background,
                                onClick,
                                null,
                                $composer,
                                3456,
                                128);
                        $composer.q(false);
                    } else if (((MarkdownImageLoadResult) loadState.getValue()).bitmap != null) {
                        $composer.X(-1432297157);
                        i1.h_2 bitmap = ((MarkdownImageLoadResult) loadState.getValue()).bitmap;
                        e9.k.b(bitmap);
                        String altText = spec.altText;
                        b1.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(widthModifier, c0.e_2.a(18)), AetherColors.current().surfaceVariant, shape);
                        // Unlike the HTML branch, the bitmap always gets a click action
                        // (StateAction code 23), whatever the value of expanded.
                        boolean stateChanged = $composer.f(this.expandedState);
                        Object factory = $composer.M();
                        if (stateChanged || factory == empty) {
                            factory = new StateAction(this.expandedState, 23);
                            $composer.h0(factory);
                        }
                        MarkdownImageViews.BitmapImage(bitmap, altText, size, androidx.compose.foundation.a_2.f(7, backgroundModifier, (d9.a_2) factory, null, false), $composer, 0);
                        $composer.q(false);
                    } else {
                        $composer.X(-1432283069);
                        // A null bound falls back to 160 or 420; for example, minHeightDp 200 with
                        // a null maxHeightDp gives bounds of 200 and 420.
                        Integer minHeight = size.minHeightDp;
                        Integer maxHeight = size.maxHeightDp;
                        b1.q_2 heightModifier = androidx.compose.foundation.layout.c_2.f(widthModifier,
                                minHeight != null ? minHeight.intValue() : 160,
                                maxHeight != null ? maxHeight.intValue() : 420);
                        b1.q_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(heightModifier, c0.e_2.a(18)), AetherColors.current().surfaceVariant, shape), 12);
                        y1.c0_2 measurePolicy = x.p_2.e(b1.b_2.M, false);
                        int compositeKeyHash = $composer.P;
                        p0.f1_2 localMap = $composer.m();
                        b1.q_2 materialized = b1.a_2.c(boxModifier, $composer);
                        a2.l_2.a.getClass();
                        a2.j_2 nodeFactory = a2.k.b;
                        $composer.b0();
                        if ($composer.O) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.k0();
                        }
                        p0.d_2.U(a2.k.f, measurePolicy, $composer);
                        p0.d_2.U(a2.k.e, localMap, $composer);
                        a2.i_2 hashSetter = a2.k.g;
                        if ($composer.O || !e9.k.a($composer.M(), Integer.valueOf(compositeKeyHash))) {
                            p4.e_2.k(compositeKeyHash, $composer, compositeKeyHash, hashSetter);
                        }
                        p0.d_2.U(a2.k.d, materialized, $composer);
                        // The box shows the error text in textSecondary when the result carries an
                        // error, and otherwise calls m0.s2_2.a with default arguments.
                        if (((MarkdownImageLoadResult) loadState.getValue()).error != null) {
                            $composer.X(1923386794);
                            String error = ((MarkdownImageLoadResult) loadState.getValue()).error;
                            String errorText;
                            if (error == null) {
                                errorText = "";
                            } else {
                                errorText = error;
                            }
                            j2.i0 style = ((m0.f4_2) $composer.k(m0.g4.a)).k_2;
                            m0.c4_2.b(errorText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 65530);
                            $composer.q(false);
                        } else {
                            $composer.X(1923635042);
                            m0.s2_2.a(null, 0L, 0.0F, 0L, 0, $composer, 0, 31);
                            $composer.q(false);
                        }
                        // q(true) closes the box node opened by b0, and q(false) closes the group
                        // opened with X(-1432283069).
                        $composer.q(true);
                        $composer.q(false);
                    }
                } else {
                    // This R() runs only on the skip path described by the flag test above.
                    $composer.R();
                }
                break;
            }
        }
        return o8.o_2.a;
    }
}
