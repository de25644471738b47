package app.chat;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.baimoqilin.aether.R;
import java.net.IDN;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static functions and no state, so each call depends only on its arguments and the
 * composer passed in.
 */
public abstract class AgentDisplayUiKt {

    /**
     * Emits one column node whose children are attachment rows in list order, and registers itself
     * with the current scope so the composer can call it again with the same arguments.
     */
    public static final void attachmentList(List<ChatAttachment> attachments, d9.c_2 onRemoveAttachment, p0.p_2 composer, int changed) {
        e9.k.e("attachments", attachments);
        e9.k.e("onRemoveAttachment", onRemoveAttachment);
        composer.Z(-1692426098);
        // Bits recording which arguments changed since the last composition
        int dirty;
        // When bits 1–2 of changed are clear, the caller gave no change information for
        // attachments, so composer.h decides between 4 (changed) and 2 (same); otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(attachments) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 do the same job for onRemoveAttachment: 32 means changed and 16 means same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRemoveAttachment) ? 32 : 16;
        }
        // 0x13 masks both "same" bits and bit 0; for example, 2 | 16 gives 18, so when neither
        // input changed and composer.D() is true, the body is skipped through composer.R().
        if ((dirty & 0x13) != 18 || !composer.D()) {
            // The container is full width, rounded with radius 24, filled with color c at alpha
            // 0.96 and padded by 10; the same value 10 is also passed to x.g_2 for the column
            // policy.
            b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            float padding = 10;
            float cornerRadius = 24;
            b1.q_2 containerModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(fillWidth,
                    padding, c0.e_2.a(cornerRadius), l8.b_2.a().v, l8.b_2.a().v, 4), c0.e_2.a(cornerRadius)), i1.x_2.b(0.96F, l8.b_2.a().c),
                    i1.s_2.a), padding);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(padding), b1.b_2.U, composer, 6);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(containerModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor = a2.k.b;
            composer.b0();
            // composer.O chooses between creating the node with constructor and calling k0 on the
            // node already in place; every node in this file follows the same pattern.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            // The composite key is written only on insertion or when the stored slot value differs
            // from it, so an unchanged key causes no extra update.
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            composer.X(1091420036);
            // Each iteration opens its own group with a distinct key for images and for files, so
            // rows of the two kinds do not share slot state.
            Iterator<ChatAttachment> iterator = attachments.iterator();
            while (iterator.hasNext()) {
                ChatAttachment attachment = iterator.next();
                p0.p0_2 emptySlot = p0.l_2.a;
                if (attachment.kind == AttachmentKind.Image) {
                    composer.X(-1597930082);
                    // (dirty & 0x70) == 32 means onRemoveAttachment changed; the non-short-circuit
                    // | makes composer.f(attachment) run on every pass even when the first test is
                    // already true.
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.f(attachment);
                    Object removeAction = composer.M();
                    if (inputsChanged || removeAction == emptySlot) {
                        // A new ItemClickAction is built only on a change or an empty slot and is
                        // then stored with h0, so later passes reuse the same instance; its last
                        // argument is 0 here and 1 in the file branch.
                        removeAction = new ItemClickAction(onRemoveAttachment, attachment, 0);
                        composer.h0(removeAction);
                    }
                    imageAttachment(attachment, (d9.a_2) removeAction, composer, 0);
                    composer.q(false);
                } else {
                    composer.X(-1597791233);
                    boolean inputsChanged = (dirty & 0x70) == 32 | composer.f(attachment);
                    Object removeAction = composer.M();
                    if (inputsChanged || removeAction == emptySlot) {
                        removeAction = new ItemClickAction(onRemoveAttachment, attachment, 1);
                        composer.h0(removeAction);
                    }
                    fileAttachment(attachment, (d9.a_2) removeAction, composer, 0);
                    composer.q(false);
                }
            }
            // The q(false) closes the group opened by X(1091420036), and the q(true) that follows
            // closes the column node opened by b0().
            composer.q(false);
            composer.q(true);
        } else {
            // On the skip path no nodes are emitted, and the scope below is still registered.
            composer.R();
        }
        // The scope keeps the original changed value, not dirty, so a later rerun starts its
        // change checks again from the caller's bits.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenPartLambda(attachments, onRemoveAttachment, changed, 0);
        }
    }

    /**
     * Chains onto the given modifier a ComposeModifierLambda that holds onClick, through b1.a_2.a.
     */
    public static b1.q_2 clickableModifier(b1.q_2 modifier, d9.a_2 onClick) {
        return b1.a_2.a(modifier, new ComposeModifierLambda(0, onClick, true));
    }

    /**
     * Builds a row with a 38-unit rounded icon box, a weighted text column and a remove control;
     * its tag in the scope below is 3, while imageAttachment uses 2.
     */
    public static final void fileAttachment(ChatAttachment attachment, d9.a_2 onRemove, p0.p_2 composer, int changed) {
        composer.Z(1050841352);
        // Unlike attachmentList, both inputs are always compared through the composer and the
        // results are ORed into the caller's bits.
        int dirty = changed | (composer.f(attachment) ? 4 : 2) | (composer.h(onRemove) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            String typeLabel = attachmentTypeLabel(attachment.kind, composer);
            String copyingText = s1.c_2.X(R.string.attachment_copying_to_workspace, composer);
            String copyFailedText = s1.c_2.X(R.string.attachment_workspace_copy_failed, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            // The full-width row is clipped to radius 20, filled with color d, then padded 12
            // horizontally and 10 vertically.
            b1.q_2 rowShape = ha.d_2.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), c0.e_2.a(20));
            long rowBackground = l8.b_2.a().d;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 rowBackgroundModifier = androidx.compose.foundation.a_2.b(rowShape, rowBackground, rectangle);
            float spacing = 12;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(rowBackgroundModifier, spacing, 10);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            // The row policy receives spacing 12 and the vertical alignment b1.b_2.S, which it
            // applies to the icon box, text column and remove control.
            x.q0_2 rowPolicy = g8.m0_2.p(spacing, verticalAlignment, composer, 54);
            int rowKey = composer.P;
            p0.f1_2 rowLocalMap = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, rowLocalMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompositeKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            // This box is sized 38 and clipped with the shape c0.e_2.a; its single child is the
            // icon drawn just after it.
            b1.q_2 iconBoxModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 38),
                    c0.e_2.a), l8.b_2.a().c, rectangle);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int boxKey = composer.P;
            p0.f1_2 boxLocalMap = composer.m();
            b1.q_2 boxMaterialized = b1.a_2.c(iconBoxModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            p0.d_2.U(setLocalMap, boxLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), boxKey)) {
                p4.e_2.k(boxKey, composer, boxKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, boxMaterialized, composer);
            m0.c1_2.b(y4.t_2.z(), null, null, l8.b_2.a().i, composer, 48, 4);
            // Closes the icon box, so the text column that follows becomes a sibling in the row
            // and not a child of the box.
            composer.q(true);
            // Weight must be positive; it is capped at Float.MAX_VALUE
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with the flag true lets the text column take the row width left over after
            // the icon box and the remove control.
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int columnKey = composer.P;
            p0.f1_2 columnLocalMap = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocalMap, columnLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            String name = attachment.name;
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
            m0.c4_2.b(name, null, l8.b_2.a().i, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            // Status text comes from the localized type label plus the copying and copy-failed
            // strings, along with the attachment's own state.
            String statusLine = buildStatusLine(typeLabel, copyingText, copyFailedText, attachment);
            j2.i0 statusStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(statusLine, null, l8.b_2.a().j, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
            composer.q(true);
            // Shifting dirty left by 6 moves the onRemove bits from 0x70 into 0x1c00, the slot of
            // RenderHeaderLabel's fourth argument; for example, 32 << 6 gives 2048 (0x800).
            RenderHeaderLabel(qa.b_2.s(), s1.c_2.X(R.string.attachment_remove, composer), false, onRemove, composer, dirty << 6 & 0x1c00);
            composer.q(true);
        }
        // Tag 3 lets ActionDispatcher rerun this function with the same attachment, onRemove and
        // changed.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionDispatcher(attachment, onRemove, changed, 3);
        }
    }

    public static final String normalizeHost(String input) {
        String trimmed = m9.i_2.M0(input).toString();
        if (!m9.i_2.u0(trimmed)) {
            String withScheme = m9.i_2.j0(trimmed, "://", false) ? trimmed : "https://".concat(trimmed);
            Object host;
            try {
                host = new URI(withScheme).getHost();
            } catch (Throwable e) {
                host = s1.c_2.m(e);
            }
            // A parse failure is caught and wrapped by s1.c_2.m into a value that the o8.i_2 check
            // treats as failure; it then becomes an empty host, which triggers the text fallback.
            // URI.getHost can also return null, for example when a label contains an underscore,
            // and that case takes the same fallback.
            String parsedHost = (String) (host instanceof o8.i_2 ? null : host);
            if (parsedHost == null) {
                parsedHost = "";
            }
            // Without a parsed host, fall back to the text before any path, query or fragment
            String bareHost = m9.i_2.N0(m9.i_2.u0(parsedHost) ? m9.i_2.I0(m9.i_2.I0(m9.i_2.I0(trimmed, '/'), '?'), '#') : parsedHost, '.');
            Object unicodeHost = bareHost;
            if (!m9.i_2.u0(bareHost)) {
                Object converted;
                try {
                    // IDN.toUnicode turns ASCII-encoded labels into Unicode; if it throws, the
                    // host keeps its ASCII form instead of failing.
                    converted = IDN.toUnicode(bareHost);
                } catch (Throwable e) {
                    converted = s1.c_2.m(e);
                }
                if (!(converted instanceof o8.i_2)) {
                    unicodeHost = converted;
                }
                e9.k.d("getOrDefault(...)", unicodeHost);
                String withoutWww = m9.i_2.A0((String) unicodeHost, "www.");
                Locale locale = Locale.US;
                // Locale.US keeps lowercasing independent of the device locale, so the same input
                // always gives the same host.
                return a2.f0_2.o(locale, "US", withoutWww, locale, "toLowerCase(...)");
            }
        }
        return "";
    }

    /**
     * Like fileAttachment, but with a 62-unit preview box that shows a scaled image when one can
     * be loaded.
     */
    public static final void imageAttachment(ChatAttachment attachment, d9.a_2 onRemove, p0.p_2 composer, int changed) {
        composer.Z(-863343605);
        int dirty = changed | (composer.f(attachment) ? 4 : 2) | (composer.h(onRemove) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            String typeLabel = attachmentTypeLabel(attachment.kind, composer);
            String copyingText = s1.c_2.X(R.string.attachment_copying_to_workspace, composer);
            String copyFailedText = s1.c_2.X(R.string.attachment_workspace_copy_failed, composer);
            // The painter is requested with size 600 and can be null, which selects the
            // placeholder branch below.
            i1.h_2 preview = loadImagePainter(600, attachment, composer);
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 rowShape = ha.d_2.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), c0.e_2.a(20));
            long rowBackground = l8.b_2.a().d;
            ha.n_2 rectangle = i1.s_2.a;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(rowShape, rowBackground, rectangle), 10);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = g8.m0_2.p(12, verticalAlignment, composer, 54);
            int rowKey = composer.P;
            p0.f1_2 rowLocalMap = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, rowLocalMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), rowKey)) {
                p4.e_2.k(rowKey, composer, rowKey, setCompositeKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);
            b1.q_2 previewBoxModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 62),
                    c0.e_2.a(16)), l8.b_2.a().c, rectangle);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
            int boxKey = composer.P;
            p0.f1_2 boxLocalMap = composer.m();
            b1.q_2 boxMaterialized = b1.a_2.c(previewBoxModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            p0.d_2.U(setLocalMap, boxLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), boxKey)) {
                p4.e_2.k(boxKey, composer, boxKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, boxMaterialized, composer);
            // The two branches use distinct group keys, so a switch between image and placeholder
            // replaces the content cleanly.
            if (preview != null) {
                composer.X(-190960471);
                // The image fills its box and uses the attachment name as its description.
                t.p0_2.d(preview, attachment.name, androidx.compose.foundation.layout.c_2.c, y1.i_2.a, composer, 24960);
                composer.q(false);
            } else {
                // No preview available: show a placeholder icon
                composer.X(-190701094);
                m0.c1_2.b(a.a_2.r(), null, null, l8.b_2.a().j, composer, 48, 4);
                composer.q(false);
            }
            composer.q(true);
            // Weight must be positive; it is capped at Float.MAX_VALUE
            if (!(1.0F > 0.0)) {
                String message = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int columnKey = composer.P;
            p0.f1_2 columnLocalMap = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            p0.d_2.U(setLocalMap, columnLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), columnKey)) {
                p4.e_2.k(columnKey, composer, columnKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            String name = attachment.name;
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
            m0.c4_2.b(name, null, l8.b_2.a().i, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            String statusLine = buildStatusLine(typeLabel, copyingText, copyFailedText, attachment);
            j2.i0 statusStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(statusLine, null, l8.b_2.a().j, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
            composer.q(true);
            RenderHeaderLabel(qa.b_2.s(), s1.c_2.X(R.string.attachment_remove, composer), false, onRemove, composer, dirty << 6 & 0x1c00);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // Tag 2 makes ActionDispatcher rerun imageAttachment instead of fileAttachment.
            scope.d = new ActionDispatcher(attachment, onRemove, changed, 2);
        }
    }

    /**
     * Returns the parsed URI as a string only for http or https with a non-blank host; every other
     * case returns an empty string.
     */
    public static final String normalizeUrl(String input) {
        String trimmed = m9.i_2.M0(input).toString();
        if (!m9.i_2.u0(trimmed)) {
            String withScheme = !m9.i_2.j0(trimmed, "://", false) ? "https://".concat(trimmed) : trimmed;
            Object parsed;
            try {
                parsed = new URI(withScheme);
            } catch (Throwable e) {
                parsed = s1.c_2.m(e);
            }
            // A parse failure is detected with the same o8.i_2 check used in normalizeHost, and
            // leaves uri null.
            boolean failed = parsed instanceof o8.i_2;
            String scheme = null;
            URI uri = (URI) (failed ? null : parsed);
            if (uri != null) {
                String rawScheme = uri.getScheme();
                if (rawScheme != null) {
                    Locale locale = Locale.US;
                    scheme = a2.f0_2.o(locale, "US", rawScheme, locale, "toLowerCase(...)");
                }
                if (scheme == null) {
                    scheme = "";
                }
                // Only web URLs with a non-blank host are accepted
                if (scheme.equals("http") || scheme.equals("https")) {
                    String host = uri.getHost();
                    if (!m9.i_2.u0(host == null ? "" : host)) {
                        String result = uri.toString();
                        e9.k.d("toString(...)", result);
                        return result;
                    }
                }
            }
        }
        return "";
    }
}
