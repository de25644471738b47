/*
 * Renders chat content made of tool invocations and attachments. renderToolGroup picks a path by
 * list size. An empty list draws nothing, and one or two calls go through a flat renderToolList.
 * Three or more get a column with an animated header and an animated item section. Visibility,
 * expansion and indent come from three saveable states keyed by stateKey, which a SessionStateSync
 * effect ties to inProgress. renderAttachmentList routes each attachment by kind ordinal to
 * renderImageAttachment or renderFileAttachment, each with a cached click callback. Every function
 * ends by storing an object that carries its arguments in scope.d of the scope from composer.u(),
 * when that scope is non-null.
 */
package app.chat;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.agent.SessionStateSync;
import app.agent.TextHelpers;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import app.theme.AetherColors;

public abstract class AgentDisplayUiKt {
    /**
     * Every animation spec in this file uses this value, except the exit transitions of
     * renderToolGroup, which use s.x_2.c. Changing its three numbers changes all enter and indent
     * animations together.
     */
    public static final s.s_2 smoothEasing = new s.s_2(0.22F, 0.84F, 0.18F);
    /**
     * renderToolGroup animates its indent to this value while the header is shown and to 0
     * otherwise.
     */
    public static final float toolGroupIndent;
    public static final float spacingSmall;
    public static final float spacingMedium;
    public static final float spacingLarge;
    public static final float iconSize;
    public static final float cardCornerRadius;
    public static final DateTimeFormatter timestampFormatter;

    /**
     * Bit 2 of defaults replaces indent with 0 and bit 4 replaces animationDelayIncrement with 6,
     * whatever was passed. For example, renderToolGroup passes defaults 6 (2|4), so its 0.0F
     * arguments become indent 0 and delay 6. Every element of toolCalls must be a
     * ChatToolInvocation, or the cast in the loop fails.
     */
    public static final void renderToolList(List toolCalls, float indent, float animationDelayIncrement, p0.p_2 composer, int changed, int defaults) {
        composer.Z(1481953175);
        int dirty;
        // Each parameter owns a group of bits in changed and dirty: toolCalls 0x6, indent 0x30,
        // delay 0x180. If the caller already set a slot it is kept. Otherwise it is filled with 4
        // or 2, 32 or 16, 256 or 128 from the composer check on that argument.
        if ((changed & 6) == 0) {
            dirty = (composer.h(toolCalls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int indentDefault = defaults & 2;
        if (indentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(indent) ? 32 : 16;
        }
        int delayDefault = defaults & 4;
        if (delayDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(animationDelayIncrement) ? 256 : 128;
        }
        // Masking with 0x93 gives 146 (2|16|128) only when every slot holds its lower code, and
        // the body is then skipped if composer.D() also holds. Defaulted slots set 0x30 or 0x180,
        // and their bits 16 and 128 still match, so a defaulted argument never prevents skipping.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // Defaults are resolved only on the path that runs the body. On the skipped path, the
            // values stored at the end are the ones passed in.
            if (indentDefault != 0) {
                indent = 0;
            }
            if (delayDefault != 0) {
                animationDelayIncrement = 6;
            }
            // This reuses the 360 and smoothEasing spec that renderToolGroup applies to its
            // indent, arrow and item section.
            b1.q_2 modifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(b1.n_2.a,
                    1.0F), indent, 0.0F, 0.0F, 0.0F, 14), s.c_2.m(360, 0, smoothEasing, 2), 2);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 measurePolicy = x.s_2.a(new x.g_2(0), b1.b_2.U, composer, 6);
            int compositeKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(modifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            // Every layout node in this file is emitted with the same four writes in order:
            // measure policy, local map, composite key hash, then the materialized modifier. The
            // hash is written only when composer.O is true or the stored value differs from
            // composer.P. Each sequence is matched by a later composer.q(true).
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            composer.X(-257142206);
            Iterator iterator = toolCalls.iterator();
            while (iterator.hasNext()) {
                // dirty >> 3 & 0x70 shifts the delay slot from 0x180 down to 0x30. That is the
                // second-argument slot of renderAnimatedItem, where animationDelayIncrement is
                // passed, so dirty 0x180 becomes 0x30.
                renderAnimatedItem((ChatToolInvocation) iterator.next(), animationDelayIncrement, composer, dirty >> 3 & 0x70);
            }
            composer.q(false);
            composer.q(true);
        }
        // This runs on both the skipped and the rendered path. ListContentRenderer receives
        // toolCalls, the current indent and delay, and the original changed and defaults masks.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListContentRenderer(toolCalls, indent, animationDelayIncrement, changed, defaults);
        }
    }

    /**
     * Only bit 4 of defaults is honoured here, and it sets inProgress to false. Each exit path
     * stores a DelegatingComposable with its own last argument: 0 for an empty list, 1 for the
     * flat path, 2 for the grouped or skipped path.
     */
    public static final void renderToolGroup(List toolInvocations, String stateKey, boolean inProgress, p0.p_2 composer, int changed, int defaults) {
        e9.k.e("toolInvocations", toolInvocations);
        e9.k.e("stateKey", stateKey);
        composer.Z(-969602797);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(toolInvocations) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(stateKey) ? 32 : 16;
        }
        int inProgressDefault = defaults & 4;
        if (inProgressDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(inProgress) ? 256 : 128;
        }
        p0.j1_2 scope;
        DelegatingComposable restart;
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            // An empty list emits no layout at all, not even an empty column, and returns before
            // any state is created.
            if (toolInvocations.isEmpty()) {
                scope = composer.u();
                if (scope != null) {
                    restart = new DelegatingComposable(toolInvocations, stateKey, inProgress, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // Fewer than three calls are listed flat, without a collapsible header
            if (toolInvocations.size() < 3) {
                composer.X(-1781621187);
                // dirty & 0xe passes only the toolInvocations slot. Defaults 6 makes
                // renderToolList ignore both 0.0F arguments and use indent 0 and delay 6.
                renderToolList(toolInvocations, 0.0F, 0.0F, composer, dirty & 0xe, 6);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    restart = new DelegatingComposable(toolInvocations, stateKey, inProgress, changed, defaults, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(-1781511633);
            composer.q(false);
            // The scan stops at the first running call. anyRunning is recomputed on every pass and
            // goes only to the header content.
            boolean anyRunning = false;
            Iterator iterator = toolInvocations.iterator();
            while (iterator.hasNext()) {
                if (((ChatToolInvocation) iterator.next()).isRunning) {
                    anyRunning = true;
                    break;
                }
            }
            // The three saveable states below are keyed by stateKey
            Object[] headerKeys = {stateKey};
            // inProgressBits is 256 only when the inProgress slot holds its upper code, and then
            // each initializer is rebuilt with the current inProgress. If inProgress was
            // defaulted, the slot is 0x180, which is not 256, so the cached initializers are kept
            // until their cache slot is empty. ToggleStateAction receives its own index 0, 1 or 2
            // for each of the three states.
            int inProgressBits = dirty & 0x380;
            boolean headerInitChanged = inProgressBits == 256;
            Object headerInit = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (headerInitChanged || headerInit == empty) {
                headerInit = new ToggleStateAction(0, inProgress);
                composer.h0(headerInit);
            }
            p0.v0_2 headerShown = (p0.v0_2) t3.b_2.o(headerKeys, null, (d9.a_2) headerInit, composer, 0, 6);
            Object[] expandedKeys = {stateKey};
            boolean expandedInitChanged = inProgressBits == 256;
            Object expandedInit = composer.M();
            if (expandedInitChanged || expandedInit == empty) {
                expandedInit = new ToggleStateAction(1, inProgress);
                composer.h0(expandedInit);
            }
            p0.v0_2 expanded = (p0.v0_2) t3.b_2.o(expandedKeys, null, (d9.a_2) expandedInit, composer, 0, 6);
            Object[] autoToggleKeys = {stateKey};
            boolean autoToggleInitChanged = inProgressBits == 256;
            Object autoToggleInit = composer.M();
            if (autoToggleInitChanged || autoToggleInit == empty) {
                autoToggleInit = new ToggleStateAction(2, inProgress);
                composer.h0(autoToggleInit);
            }
            p0.v0_2 autoToggle = (p0.v0_2) t3.b_2.o(autoToggleKeys, null, (d9.a_2) autoToggleInit, composer, 0, 6);
            Boolean inProgressKey = inProgress;
            // The effect object is rebuilt when any of the three state objects changes or
            // inProgressBits is 256. It is then registered with inProgress as its key, and
            // SessionStateSync receives inProgress together with autoToggle, headerShown and
            // expanded.
            boolean effectChanged = composer.f(autoToggle) | inProgressBits == 256 | composer.f(headerShown) | composer.f(expanded);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                SessionStateSync sessionStateSync = new SessionStateSync(inProgress, autoToggle, headerShown, expanded, null);
                composer.h0(sessionStateSync);
                effect = sessionStateSync;
            }
            p0.d_2.f((d9.e_2) effect, inProgressKey, composer);
            // headerShown sets the indent target to toolGroupIndent or 0. expanded sets the arrow
            // angle to 90 or 0. Both animate with the shared 360 and smoothEasing spec under their
            // own labels.
            float indent = ((Boolean) headerShown.getValue()).booleanValue() ? toolGroupIndent : 0;
            p0.d2_2 indentState = s.d_2.a(indent, s.c_2.m(360, 0, smoothEasing, 2), "tool_group_indent", composer);
            p0.d2_2 arrowRotation = s.d_2.b(((Boolean) expanded.getValue()).booleanValue() ? 90.0F : 0.0F, s.c_2.m(360, 0, smoothEasing, 2),
                    "tool_group_arrow_rotation", null, composer, 3120, 20);
            b1.q_2 modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(b1.n_2.a,
                    1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 measurePolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
            int compositeKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(modifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // The header section is visible while headerShown is true. ToolInvocationGroupContent
            // receives expanded, anyRunning, the list and the animated arrow angle. Its exit uses
            // s.x_2.c rather than smoothEasing.
            boolean booleanValue = (Boolean) headerShown.getValue();
            r.g0_2 headerEnter = r.b0_2.b(s.c_2.m(260, 0, smoothEasing, 2), 2).a(r.b0_2.a(s.c_2.m(360, 0, smoothEasing, 2), 12));
            s.s_2 exitEasing = s.x_2.c;
            androidx.compose.animation.a_2.d(booleanValue, null, headerEnter,
                    r.b0_2.c(s.c_2.m(180, 0, exitEasing, 2), 2).a(r.b0_2.g(s.c_2.m(220, 0, exitEasing, 2), 12)), null,
                    x0.f_2.b(-644600223, new ToolInvocationGroupContent(expanded, anyRunning, toolInvocations, arrowRotation), composer), composer, 1575942, 18);
            // The item section follows expanded alone, independently of headerShown.
            // ToolGroupItemsContent receives the list and the animated indent state, so the items
            // move with the header's visibility.
            androidx.compose.animation.a_2.d((Boolean) expanded.getValue(), null,
                    r.b0_2.a(s.c_2.m(360, 0, smoothEasing, 2), 12).a(r.b0_2.b(new s.j1_2(270, 40, smoothEasing), 2)),
                    r.b0_2.g(s.c_2.m(260, 0, exitEasing, 2), 12).a(r.b0_2.c(s.c_2.m(180, 0, exitEasing, 2), 2)), null,
                    x0.f_2.b(786673944, new ToolGroupItemsContent(toolInvocations, 0, indentState), composer), composer, 1575942, 18);
            composer.q(true);
        }
        // Reached after the skipped path and after the grouped layout, both of which store variant
        // 2.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new DelegatingComposable(toolInvocations, stateKey, inProgress, changed, defaults, 2);
        scope.d = restart;
    }

    /**
     * The attachments slot is always recomputed from composer.h, whatever the caller's bits say.
     * Only onAttachmentClick honours changed & 0x30. Skipping needs 0x13 to equal 18, meaning both
     * slots hold their lower codes 2 and 16.
     */
    public static final void renderAttachmentList(List attachments, d9.c_2 onAttachmentClick, p0.p_2 composer, int changed) {
        composer.Z(-1221418338);
        int dirty = (composer.h(attachments) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAttachmentClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // attachment.kind.ordinal() routes each attachment: 0 to the image card, 1 to the file
            // card. Any other ordinal throws through TextHelpers.noWhenBranchMatched, so a new
            // kind needs its own branch here.
            for (ChatAttachment attachment : (List<ChatAttachment>) attachments) {
                int ordinal = attachment.kind.ordinal();
                p0.p0_2 empty = p0.l_2.a;
                boolean clickChanged = (dirty & 0x70) == 32;
                if (ordinal == 0) {
                    composer.X(388103156);
                    // The callback is rebuilt when composer.f reports the attachment or the
                    // onAttachmentClick slot holds 32. ItemClickAction binds onAttachmentClick to
                    // this attachment, with index 2 for images and 3 for files.
                    boolean invalid = composer.f(attachment) | clickChanged;
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickAction(onAttachmentClick, attachment, 2);
                        composer.h0(onClick);
                    }
                    renderImageAttachment(attachment, (d9.a_2) onClick, composer, 0);
                    composer.q(false);
                } else {
                    if (ordinal != 1) {
                        throw TextHelpers.noWhenBranchMatched(composer, 388101402, false);
                    }
                    composer.X(388107251);
                    boolean invalid = composer.f(attachment) | clickChanged;
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickAction(onAttachmentClick, attachment, 3);
                        composer.h0(onClick);
                    }
                    renderFileAttachment(attachment, (d9.a_2) onClick, composer, 0);
                    composer.q(false);
                }
            }
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenPartLambda(attachments, onAttachmentClick, changed, 1);
        }
    }

    /**
     * Builds a clickable card holding a row: a 36-sized icon box, a weighted column with the name
     * and a summary line, and a trailing icon. The skip test ORs both composer checks into
     * changed, whatever bits changed already carries.
     */
    public static final void renderFileAttachment(ChatAttachment attachment, d9.a_2 onClick, p0.p_2 composer, int changed) {
        composer.Z(-16919949);
        if (((changed | (composer.f(attachment) ? 4 : 2) | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            String kindLabel = attachmentKindLabel(attachment.kind, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 sized = androidx.compose.foundation.layout.c_2.p(modifierCompanion, Float.NaN, 300);
            float cornerRadius = 22;
            // The same radius-22 shape goes to both wrapping calls so they stay matched, and the
            // card background is then applied with i1.s_2.a.
            b1.q_2 shaped = ha.d_2.l(ha.l_2.K(sized, 10, c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius));
            long background = AetherColors.current().cardBackground;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 clickable = androidx.compose.foundation.a_2.f(7, androidx.compose.foundation.a_2.b(shaped, background, rectangle), onClick, null,
                    false);
            float horizontalPadding = 14;
            // The value 12 goes both to a_2.j alongside 14 and to rowMeasurePolicy. The value 14
            // is also the trailing icon's size, so editing either number changes two places.
            float spacing = 12;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(clickable, horizontalPadding, spacing);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = TextHelpers.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            p0.f1_2 rowLocals = composer.m();
            b1.q_2 rowModifier = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rowLocals, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKeyHash)) {
                p4.e_2.k(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowModifier, composer);
            b1.q_2 iconBox = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36),
                    c0.e_2.a), AetherColors.current().iconBackground, rectangle);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int boxKeyHash = composer.P;
            p0.f1_2 boxLocals = composer.m();
            b1.q_2 boxModifier = b1.a_2.c(iconBox, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            p0.d_2.U(setLocals, boxLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), boxKeyHash)) {
                p4.e_2.k(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, boxModifier, composer);
            m0.c1_2.b(ha.d_2.x(), null, null, AetherColors.current().textPrimary, composer, 48, 4);
            composer.q(true);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill set lets the text column take the row width left over by
            // the icon box and the trailing icon.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int columnKeyHash = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnModifier = b1.a_2.c(element, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKeyHash)) {
                p4.e_2.k(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, columnModifier, composer);
            String name = attachment.name;
            p0.e2_2 localTypography = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(localTypography)).m;
            m0.c4_2.b(name, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            // The summary combines the label from attachmentKindLabel with data from the
            // attachment. Both text lines use the same trailing arguments and differ only in
            // colour and typography slot.
            String summary = formatSummaryLine(kindLabel, attachment);
            j2.i0 summaryStyle = ((m0.f4_2) composer.k(localTypography)).l;
            m0.c4_2.b(summary, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 3120, 55290);
            composer.q(true);
            o1.f_2 trailingIcon = g9.a_2.A();
            long trailingTint = AetherColors.current().textSecondary;
            m0.c1_2.b(trailingIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, horizontalPadding), trailingTint, composer, 432, 0);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Index 1 marks the file card in the shared AttachmentCardRestart, and
            // renderImageAttachment stores index 0.
            scope.d = new AttachmentCardRestart(attachment, onClick, changed, 1);
        }
    }

    /**
     * Draws a clickable card with radius 24. It shows either the painter from loadImagePainter or
     * a placeholder box, both at full width and 210 height, so the card keeps its size whether or
     * not a painter is returned.
     */
    public static final void renderImageAttachment(ChatAttachment attachment, d9.a_2 onClick, p0.p_2 composer, int changed) {
        composer.Z(395794432);
        if ((((composer.f(attachment) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            i1.h_2 preview = loadImagePainter(1400, attachment, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 sized = androidx.compose.foundation.layout.c_2.p(modifierCompanion, Float.NaN, 300);
            float cornerRadius = 24;
            b1.q_2 shaped = ha.d_2.l(ha.l_2.K(sized, 10, c0.e_2.a(cornerRadius), AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius));
            long background = AetherColors.current().cardBackground;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 clickable = androidx.compose.foundation.a_2.f(7, androidx.compose.foundation.a_2.b(shaped, background, rectangle), onClick, null,
                    false);
            b1.i_2 contentAlignment = b1.b_2.I;
            y1.c0_2 boxPolicy = x.p_2.e(contentAlignment, false);
            int boxKeyHash = composer.P;
            p0.f1_2 boxLocals = composer.m();
            b1.q_2 boxModifier = b1.a_2.c(clickable, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, boxLocals, composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), boxKeyHash)) {
                p4.e_2.k(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, boxModifier, composer);
            // The painter is drawn with attachment.name and y1.i_2.a, at the same full width and
            // 210 height as the placeholder.
            if (preview != null) {
                composer.X(1897551130);
                t.p0_2.d(preview, attachment.name,
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                        210), y1.i_2.a, composer, 24960);
                composer.q(false);
            } else {
                // No preview available: show a placeholder icon instead
                composer.X(1897850528);
                b1.q_2 placeholder = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                        1.0F), 210), AetherColors.current().iconBackground, rectangle);
                y1.c0_2 placeholderPolicy = x.p_2.e(contentAlignment, false);
                int placeholderKeyHash = composer.P;
                p0.f1_2 placeholderLocals = composer.m();
                b1.q_2 placeholderModifier = b1.a_2.c(placeholder, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, placeholderPolicy, composer);
                p0.d_2.U(setLocals, placeholderLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), placeholderKeyHash)) {
                    p4.e_2.k(placeholderKeyHash, composer, placeholderKeyHash, setCompositeKeyHash);
                }
                p0.d_2.U(setModifier, placeholderModifier, composer);
                o1.f_2 placeholderIcon = a.a_2.r();
                long placeholderTint = AetherColors.current().textSecondary;
                b1.i_2 iconAlignment = b1.b_2.M;
                m0.c1_2.b(placeholderIcon, null, androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, iconAlignment), placeholderTint, composer, 48, 0);
                // The placeholder box node was opened inside group 1897850528, so q(true) ends the
                // node before q(false) ends the group. This mirrors the order in which they were
                // opened.
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Index 0 marks the image card in the shared AttachmentCardRestart.
            scope.d = new AttachmentCardRestart(attachment, onClick, changed, 0);
        }
    }
}
