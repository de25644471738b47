/*
 * Two-argument composable body with three behaviours, chosen by which constructor built it.
 * Variant 0 forwards a ChatMessage and its callbacks to AgentDisplayUiKt.RenderMessage. Variant 1
 * runs animated content on an s.j0 receiver with composed enter and exit transitions, rendering
 * AttachmentMenuContent inside. Variant 2 forwards a label, callbacks and a field value to
 * SettingsScreens.toggleSection. The fields are shared slots that hold different types per
 * variant, and g casts them back according to variant.
 */
package app.chat;

import java.util.ArrayList;
import java.util.Set;

public final class ToolInvocationLambda implements d9.e_2 {
    /**
     * Set to 0, 1 or 2 by the constructors; g's default case handles 2 and any other value.
     */
    public final int variant;
    /**
     * Holds a String in variants 0 and 2 and a p0.v0_2 in variant 1.
     */
    public final Object label;
    public final d9.a_2 onDismiss;
    public final d9.a_2 onToggle;
    public final Object extra;
    public final o8.c_2 content;
    public final Object actions;
    public final boolean expanded;
    /**
     * Holds a ChatMessage in variant 0, an s.j0 in variant 1 and a p2.w_2 in variant 2.
     */
    public final Object source;
    public final d9.c_2 onSelect;
    /**
     * onLayout and onAction hold d9.c_2 callbacks in variants 0 and 2 but ArrayLists in variant 1;
     * trailing holds a Long in variant 0, a d9.e_2 in variant 1 and a d9.a_2 in variant 2.
     */
    public final Object onLayout;
    public final boolean visible;
    public final Object onAction;
    public final Object trailing;

    /**
     * Builds variant 2; each argument goes into the field of the same name, and g's default case
     * reads the fields back in the same order.
     */
    public ToolInvocationLambda(String label, d9.a_2 onDismiss, d9.a_2 onToggle, d9.a_2 extra, d9.a_2 content, d9.a_2 actions, boolean expanded, p2.w_2 source, d9.c_2 onSelect, d9.c_2 onLayout, boolean visible, d9.c_2 onAction, d9.a_2 trailing, int i) {
        this.variant = 2;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.extra = extra;
        this.content = content;
        this.actions = actions;
        this.expanded = expanded;
        this.source = source;
        this.onSelect = onSelect;
        this.onLayout = onLayout;
        this.visible = visible;
        this.onAction = onAction;
        this.trailing = trailing;
    }

    @Override
    public Object g(Object param1, Object param2) {
        switch (this.variant) {
            case 0: {
                p0.p_2 $composer = (p0.p_2) param1;
                ((Integer) param2).getClass();
                // The flags passed on come from p0.d_2.Y called with the fixed value 24577, not
                // from param2.
                int $dirty = p0.d_2.Y(24577);
                // actions is passed eleventh and the Long in trailing thirteenth, which restores
                // the order the message constructor took them in.
                AgentDisplayUiKt.RenderMessage((ChatMessage) this.source,
                        this.expanded,
                        (String) this.label,
                        this.visible,
                        this.onSelect,
                        (d9.c_2) this.onLayout,
                        this.onDismiss,
                        this.onToggle,
                        (d9.a_2) this.extra,
                        (d9.a_2) this.content,
                        (d9.a_2) this.actions,
                        (d9.c_2) this.onAction,
                        (Long) this.trailing,
                        $composer,
                        $dirty);
                break;
            }

            case 1: {
                s.j0 $this$AnimatedContainer = (s.j0) this.source;
                p0.p_2 $composer = (p0.p_2) param1;
                int $changed = ((Integer) param2).intValue();
                // When ($changed & 3) equals 2 and D() is true, the animation is skipped and only
                // R() runs.
                if ((($changed & 3) != 2) || !$composer.D()) {
                    r.g0_2 transitionSpec = r.b0_2.b(null, 3)
                            .a(r.b0_2.d(null, 0.92F, i1.s_2.i(0.0F, 1.0F), 1));
                    Object transitionSpecFactory = $composer.M();
                    p0.p0_2 empty = p0.l_2.a;
                    // ItemMapper(0), like ItemMapper(1) below, is created only when M() returns
                    // p0.l_2.a; unlike the keyed caches there is no change check, so the first
                    // instance is kept for later passes.
                    if (transitionSpecFactory == empty) {
                        transitionSpecFactory = new ItemMapper(0);
                        $composer.h0(transitionSpecFactory);
                    }
                    transitionSpec = transitionSpec.a(r.b0_2.h((d9.c_2) transitionSpecFactory));
                    r.h0_2 exitSpec = r.b0_2.c(null, 3)
                            .a(r.b0_2.e(0.96F, 1, i1.s_2.i(0.0F, 1.0F)));
                    Object exitFactory = $composer.M();
                    if (exitFactory == empty) {
                        exitFactory = new ItemMapper(1);
                        $composer.h0(exitFactory);
                    }
                    // The content lambda is created with key 1278868314; AttachmentMenuContent
                    // takes the state from label first, then the remaining slots in the order its
                    // constructor expects.
                    androidx.compose.animation.a_2.b($this$AnimatedContainer, null, transitionSpec, exitSpec.a(r.b0_2.i((d9.c_2) exitFactory)), null, x0.f_2.b(1278868314, new AttachmentMenuContent((p0.v0_2) this.label,
                            this.onDismiss,
                            this.onToggle,
                            this.expanded,
                            (ArrayList) this.onLayout,
                            (ArrayList) this.onAction,
                            this.onSelect,
                            this.visible,
                            (Set) this.extra,
                            (d9.e_2) this.content,
                            (Set) this.actions,
                            (d9.e_2) this.trailing), $composer), $composer, 196608);
                    // This break skips the R() below, so R() runs only on the skip path.
                    break;
                }
                $composer.R();
                break;
            }

            default: {
                String label = (String) this.label;
                d9.a_2 onDismiss = this.onDismiss;
                d9.a_2 trailingIcon = this.onToggle;
                d9.a_2 expand = (d9.a_2) this.extra;
                d9.a_2 showIndicator = (d9.a_2) this.content;
                d9.a_2 trailingContent = (d9.a_2) this.actions;
                p2.w_2 fieldValue = (p2.w_2) this.source;
                d9.c_2 interactionSource = this.onSelect;
                d9.c_2 onLayout = (d9.c_2) this.onLayout;
                d9.c_2 supportingText = (d9.c_2) this.onAction;
                d9.a_2 content = (d9.a_2) this.trailing;
                p0.p_2 $composer = (p0.p_2) param1;
                ((Integer) param2).getClass();
                // As in variant 0, the flags come from p0.d_2.Y with a fixed argument rather than
                // from param2.
                int $dirty = p0.d_2.Y(1);
                SettingsScreens.toggleSection(label,
                        onDismiss,
                        trailingIcon,
                        expand,
                        showIndicator,
                        trailingContent,
                        this.expanded,
                        fieldValue,
                        interactionSource,
                        onLayout,
                        this.visible,
                        supportingText,
                        content,
                        $composer,
                        $dirty);
                break;
            }
        }
        return o8.o_2.a;
    }

    /**
     * Builds variant 1; the sets and lists go into the Object slots, and g casts them back to Set
     * and ArrayList.
     */
    public ToolInvocationLambda(s.j0 source, p0.v0_2 label, d9.a_2 onDismiss, d9.a_2 onToggle, boolean expanded, ArrayList onLayout, ArrayList onAction, d9.c_2 onSelect, boolean visible, Set extra, d9.e_2 content, Set actions, d9.e_2 trailing) {
        this.variant = 1;
        this.source = source;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.onLayout = onLayout;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.visible = visible;
        this.extra = extra;
        this.content = content;
        this.actions = actions;
        this.trailing = trailing;
    }

    /**
     * Builds variant 0; the parameter named trailing is stored in actions and tokenCount in
     * trailing, so g must read them crosswise.
     */
    public ToolInvocationLambda(ChatMessage message, boolean expanded, String label, boolean visible, d9.c_2 onSelect, d9.c_2 onLayout, d9.a_2 onDismiss, d9.a_2 onToggle, d9.a_2 extra, d9.a_2 content, d9.a_2 trailing, d9.c_2 onAction, Long tokenCount, int dummy) {
        this.variant = 0;
        this.source = message;
        this.expanded = expanded;
        this.label = label;
        this.visible = visible;
        this.onSelect = onSelect;
        this.onLayout = onLayout;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.extra = extra;
        this.content = content;
        this.actions = trailing;
        this.onAction = onAction;
        this.trailing = tokenCount;
    }
}
