/*
 * Renders chat message UI through a Compose-style composer. showEntryCard lays out one message as
 * a column holding its invocations, a text card and branch navigation, then composes the popup
 * menu from showExpandableDetails and an edit sheet. The two remembered booleans, isExpanded and
 * isEditing, are the only state it owns: the callbacks built around them receive that state, and
 * the menu's and sheet's visibility are read back from them on each pass. The smaller helpers
 * follow the same protocol. Each one starts a group with Z, computes per-argument change bits,
 * then either skips or builds nodes, and finally attaches a restart block to the value returned by
 * u().
 */
package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

// Composables that render chat messages and their controls.
public abstract class AgentDisplayUiKt {

    public static final float spacingSmall;
    public static final float smallSpacing;
    /**
     * Used only by showEntryCard to turn createdAtMillis into text. DateTimeFormatter instances
     * are immutable, so one static instance can serve every call.
     */
    public static final DateTimeFormatter timestampFormatter;

    /**
     * Rounded, clickable pill with an icon followed by a small label.
     */
    public static final void showIconLabel(int $changed, d9.a_2 onClick, String label, o1.f_2 icon, p0.p_2 $composer) {
        $composer.Z(-137070654);
        int $dirty;
        // Each argument owns a three-bit slot in $changed and $dirty: icon uses bits 0-2, label
        // 3-5, the constant true 6-8 and onClick 9-11. When the caller left a slot at zero, the
        // ternary writes the higher value (4, 32, 256, 2048) if $composer reports a difference,
        // and the lower one (2, 16, 128, 1024) otherwise.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // This slot is filled from the literal true rather than from a parameter, so it
            // follows whatever $composer.g reports for that constant.
            $dirty |= $composer.g(true) ? 256 : 128;
        }
        int $dirtyWithClick = ($changed & 3072) == 0 ? $dirty | ($composer.h(onClick) ? 2048 : 1024) : $dirty;
        // Mask 1171 keeps bit 0 plus the low marker bit of each slot. The result equals 1170 only
        // when all four slots hold their lower value and bit 0 is clear, e.g. 2|16|128|1024. Only
        // then, and only if $composer.D() is true, is the body replaced by $composer.R().
        if (($dirtyWithClick & 1171) == 1170 && $composer.D()) {
            $composer.R();
        } else {
            c0.d_2 pillShape = c0.e_2.a(999);
            b1.n_2 companion2 = b1.n_2.a;
            // The chain nests four calls. The shape from c0.e_2.a(999) goes on first, then the
            // chip background from the current theme colours, then the wrapper that receives
            // onClick with 6 and true, and finally 12 and 8 outermost.
            b1.q_2 colorModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(
                6,
                androidx.compose.foundation.a_2.b(ha.d_2.l(companion2, pillShape), AetherColors.current().chipBackground, i1.s_2.a),
                onClick,
                null,
                true
            ), 12, 8);
            b1.h_2 startAlign = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = g8.m0_2.p(6, startAlign, $composer, 54);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(colorModifier, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            // A new node is built from constructor1 when $composer.O is set, otherwise k0 is
            // called. Either way, the U calls that follow write rowPolicy, localMap and
            // materialized1 into it.
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(a2.k.f, rowPolicy, $composer);
            p0.d_2.U(a2.k.e, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            // The key hash step runs only for a new node or when e9.k.a finds the stored value
            // unequal to compoundKeyHash2, so an unchanged hash is not written again.
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized1, $composer);
            long tint = AetherColors.current().secondaryContent;
            // ($dirtyWithClick & 14) forwards icon's slot unshifted, because icon is also the
            // first argument here. 432 sets both bits of the second and third slots (48 and 384),
            // which hold the null and the modifier built in place.
            m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion2, 14), tint, $composer, ($dirtyWithClick & 14) | 432, 0);
            j2.i0 captionStyle = ((m0.f4_2) $composer.k(m0.g4.a)).n;
            // label's slot sits at bits 3-5, so shifting right by 3 and masking with 14 moves it
            // into the first slot. For example, 32 (changed) becomes 4 and 16 becomes 2.
            m0.c4_2.b(
                label,
                null,
                AetherColors.current().secondaryContent,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                captionStyle,
                $composer,
                ($dirtyWithClick >> 3) & 14,
                0,
                65530
            );
            // Closes the row node opened at b0. Every b0 in this class is matched by exactly one
            // q(true), and that balance must hold when nodes are added.
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Stores a block holding icon, label, onClick and the original $changed, so a rerun
            // repeats this call with the same inputs. Nothing is stored when u() returns null.
            endRestartGroup.d = new IconLabelRestarter(icon, label, onClick, $changed);
        }
    }

    /**
     * Popup menu for a message; shown while {@code value} is true or while its visibility is still animating.
     */
    public static final void showExpandableDetails(boolean value, String keywords, d9.a_2 onClose, d9.a_2 onSubmit, d9.a_2 onReset,
            d9.a_2 onCancel, d9.a_2 onUserSelect, p0.p_2 $composer, int $changed) {
        $composer.Z(-584183379);
        p0.j1_2 endRestartGroup;
        SetupScreenContent restartBlock;
        // Mask 0x92493 keeps bit 0 and the low marker bit of all seven slots, and 599186 requires
        // every one of them to be set. The onClose and onReset slots (bits 7 and 13) are never
        // computed here, so they pass only if the caller's $changed already carries those bits, as
        // the 24960 from showEntryCard does.
        if ((($changed | ($composer.g(value) ? 4 : 2) | ($composer.f(keywords) ? 32 : 16) | ($composer.h(onSubmit) ? 2048 : 1024)
                | ($composer.h(onCancel) ? 131072 : 65536) | ($composer.h(onUserSelect) ? 1048576 : 524288)) & 0x92493) == 599186
                && $composer.D()) {
            $composer.R();
        } else {
            // The s.j0 object is created once with FALSE and kept in the composer slot, so its
            // fields survive between passes. value is pushed into it through a() on every pass
            // before b and c are read.
            Object remembered = $composer.M();
            if (remembered == p0.l_2.a) {
                remembered = new s.j0(Boolean.FALSE);
                $composer.h0(remembered);
            }
            s.j0 visibleState = (s.j0) remembered;
            visibleState.a(value);
            // When both b and c read false, nothing is composed and the restart block is
            // registered here with tag 0. The popup path instead reaches the registration at the
            // end, with tag 1.
            if (!(Boolean) visibleState.b.getValue() && !(Boolean) visibleState.c.getValue()) {
                endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    restartBlock = new SetupScreenContent(value, keywords, onClose, onSubmit, onReset, onCancel, onUserSelect, $changed, 0);
                    endRestartGroup.d = restartBlock;
                    return;
                }
                return;
            }
            long popupOffset = t3.b_2.a(0, ((v2.b_2) $composer.k(b2.w1_2.f)).P(30));
            // 28038 = 6 + 384 + 3072 + 24576 sets both bits of every argument slot except the
            // second, popupOffset, which is recomputed on every pass.
            z2.k.b(
                b1.b_2.K,
                popupOffset,
                onClose,
                new z2.x_2(8),
                x0.f_2.b(1280648874, new SessionScreenLambda(visibleState, keywords, onSubmit, onReset, onCancel, onUserSelect, 1), $composer),
                $composer,
                28038
            );
        }
        endRestartGroup = $composer.u();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new SetupScreenContent(value, keywords, onClose, onSubmit, onReset, onCancel, onUserSelect, $changed, 1);
        endRestartGroup.d = restartBlock;
    }

    /**
     * Draws the mouse pointer image.
     */
    public static final void showMousePointer(b1.q_2 modifier, p0.p_2 $composer, int $changed) {
        $composer.Z(-1577126005);
        int $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        // Only the modifier slot is tracked. ($dirty & 3) == 2 holds when $composer.f reported no
        // change and bit 0 is clear.
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            // Shifting $dirty left by 6 moves the modifier's slot (bits 0-2) into the third slot
            // (bits 6-8, mask 896), matching modifier's position; e.g. 4 becomes 256. 48 marks the
            // null second argument.
            t.p0_2.c(qa.b_2.O(R.drawable.mouse_pointer_2_white_fill, $composer), null, modifier, null, null, 0.0F, $composer,
                    ($dirty << 6) & 896 | 48, 120);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonRowComposable(modifier, $changed, 0);
        }
    }

    /**
     * Full-width clickable row with an icon followed by a label.
     */
    public static final void showCaptionLabel(int $changed, d9.a_2 onClick, String label, o1.f_2 icon, p0.p_2 $composer) {
        $composer.Z(673885373);
        // Unlike showIconLabel, every slot is computed from $composer whatever the caller set, so
        // $changed can only add bits. The skip test needs 2|16|128 = 146 under mask 147.
        int $dirty = $changed | ($composer.f(icon) ? 4 : 2) | ($composer.f(label) ? 32 : 16) | ($composer.h(onClick) ? 256 : 128);
        if (($dirty & 147) == 146 && $composer.D()) {
            $composer.R();
        } else {
            b1.n_2 companion2 = b1.n_2.a;
            // Compared with showIconLabel, this row passes 7 and false instead of 6 and true to
            // the clickable wrapper, 22 as the shape value instead of 999, and 48 with a
            // full-width factor of 1.0. It also uses 18 instead of 6 for g8.m0_2.p, a 24 icon
            // instead of 14, and caption style field j instead of n.
            b1.q_2 colorModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(
                7,
                ha.d_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion2, 1.0F), 48), c0.e_2.a(22)),
                onClick,
                null,
                false
            ), 8, 0.0F, 2);
            b1.h_2 startAlign = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;
            x.q0_2 rowPolicy = g8.m0_2.p(18, startAlign, $composer, 54);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(colorModifier, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(a2.k.f, rowPolicy, $composer);
            p0.d_2.U(a2.k.e, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            p0.d_2.U(a2.k.d, materialized1, $composer);
            long tint = AetherColors.current().secondaryContent;
            m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion2, 24), tint, $composer, ($dirty & 14) | 432, 0);
            j2.i0 captionStyle = ((m0.f4_2) $composer.k(m0.g4.a)).j;
            m0.c4_2.b(
                label,
                null,
                AetherColors.current().secondaryContent,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                captionStyle,
                $composer,
                ($dirty >> 3) & 14,
                0,
                65530
            );
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new QueueDrainerHolder(icon, label, onClick, $changed, 4);
        }
    }

    /**
     * Card with a scrollable area of limited height that shows the given text.
     *
     * @param title The text shown; a change of it or of the scroll extent restarts the scroll effect.
     * @param onClick Passed on to the text content.
     */
    public static final void showSection(String title, String description, boolean selected, d9.c_2 onClick, b1.q_2 modifier,
            p0.p_2 $composer, int $changed) {
        $composer.Z(-2055155699);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(description) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(selected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.f(modifier) ? 16384 : 8192;
        }
        // 9363 = 8192+1024+128+16+2+1. The body is skipped only when all five slots carry their
        // lower marker, giving 9362.
        if (($dirty & 9363) == 9362 && $composer.D()) {
            $composer.R();
        } else {
            t.q1_2 scrollState = t.l1_2.l($composer);
            // version is read from scrollState.d on every pass and, together with title, forms the
            // key pair for the p0.d_2.g call below.
            Integer version = scrollState.d.g();
            boolean scrollStateChanged = $composer.f(scrollState);
            Object remembered = $composer.M();
            // The QueueDrainer block is rebuilt only when $composer.f(scrollState) reports a
            // different state object or the slot is empty, so it always refers to the current
            // scrollState.
            if (scrollStateChanged || remembered == p0.l_2.a) {
                remembered = new QueueDrainer(scrollState, null, 0);
                $composer.h0(remembered);
            }
            p0.d_2.g(title, version, (d9.e_2) remembered, $composer);
            b1.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.p(modifier, Float.NaN, 320);
            // base (12) is reused as the corner value for both the shadow shape and the clip
            // shape, and as the second padding argument, so changing it moves all three together.
            float base = 12;
            b1.q_2 basic = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(sizedModifier, 18, c0.e_2.a(base), AetherColors.current().shadow,
                        AetherColors.current().shadow, 4), c0.e_2.a(base)), AetherColors.current().cardBackground, i1.s_2.a),
                14,
                base
            );
            b1.i_2 center = b1.b_2.I;
            y1.c0_2 boxPolicy = x.p_2.e(center, false);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(basic, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            a2.i_2 setResolvePolicy = a2.k.f;
            p0.d_2.U(setResolvePolicy, boxPolicy, $composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized1, $composer);
            // The inner box gets its own modifier from t.l1_2.o, which combines a modifier
            // carrying 104 with scrollState. It reuses constructor1 and the same setter values as
            // the outer box.
            b1.q_2 scrollModifier = t.l1_2.o(androidx.compose.foundation.layout.c_2.g(b1.n_2.a, 0.0F, 104, 1), scrollState);
            y1.c0_2 innerBoxPolicy = x.p_2.e(center, false);
            int compoundKeyHash22 = $composer.P;
            p0.f1_2 localMap3 = $composer.m();
            b1.q_2 materialized3 = b1.a_2.c(scrollModifier, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(setResolvePolicy, innerBoxPolicy, $composer);
            p0.d_2.U(setLocalMap, localMap3, $composer);
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash22)) {
                p4.e_2.k(compoundKeyHash22, $composer, compoundKeyHash22, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, materialized3, $composer);
            // 8190 keeps bits 1 to 12, covering the slots of title, description, selected and
            // onClick. These line up with MarkdownText's first four parameters, so no shift is
            // needed.
            MarkdownText(title, description, selected, onClick, $composer, $dirty & 8190);
            $composer.q(true);
            // Two closes: the first ends the inner scrolling box, the second the outer card box.
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaWrapper2(title, description, selected, onClick, modifier, $changed, 0);
        }
    }

    /**
     * A chat message with its invocations, text, branch navigation, popup menu and sheet.
     *
     * @param chatMessage The message to show.
     * @param onClick Passed on to the invocation list.
     * @param onShowActivity Called with 0 or 1 from the branch navigation.
     */
    public static final void showEntryCard(ChatMessage chatMessage, d9.c_2 onClick, d9.a_2 onEditClick, d9.a_2 onCopyClick,
            d9.a_2 onDeleteClick, d9.c_2 onShowActivity, p0.p_2 $composer, int $changed) {
        p0.p0_2 statePolicy = p0.p0_2.N;
        $composer.Z(-1610800810);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(chatMessage) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onEditClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onCopyClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onDeleteClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onShowActivity) ? 131072 : 65536;
        }
        // 74899 = 65536+8192+1024+128+16+2+1. The skip path needs every one of the six slots to
        // hold its lower marker, giving 74898.
        if (($dirty & 74899) == 74898 && $composer.D()) {
            $composer.R();
        } else {
            Object remembered = $composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (remembered == empty) {
                // isExpanded and isEditing are each created once with FALSE and kept by the
                // composer, so menu and sheet visibility persist across passes. Only the action
                // objects built below receive them.
                remembered = p0.d_2.K(Boolean.FALSE, statePolicy);
                $composer.h0(remembered);
            }
            p0.v0_2 isExpanded = (p0.v0_2) remembered;
            Object remembered2 = $composer.M();
            if (remembered2 == empty) {
                remembered2 = p0.d_2.K(Boolean.FALSE, statePolicy);
                $composer.h0(remembered2);
            }
            p0.v0_2 isEditing = (p0.v0_2) remembered2;
            String message = chatMessage.text;
            ChatBranchGroup branchGroup = chatMessage.branchGroup;
            List messageIds;
            ChatBranchNavigation branchNavigation;
            // Branch navigation only appears when there is more than one branch to switch between.
            if (branchGroup != null && (messageIds = branchGroup.messageIds).size() > 1) {
                int activeIndex = g9.a_2.n(branchGroup.selectedIndex, 0, ha.d_2.A(messageIds));
                branchNavigation = new ChatBranchNavigation(activeIndex, messageIds.size());
            } else {
                branchNavigation = null;
            }
            b1.n_2 companion = b1.n_2.a;
            b1.q_2 contentModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            b1.g_2 alignment = b1.b_2.W;
            x.b_2 arrangement = x.j_2.a;
            float spacing = 8;
            // x.g_2(spacing) is built for both the outer and the inner column, so changing spacing
            // affects both layers.
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(spacing), alignment, $composer, 54);
            int compoundKeyHash2 = $composer.P;
            p0.f1_2 localMap = $composer.m();
            b1.q_2 materialized1 = b1.a_2.c(contentModifier, $composer);
            a2.l_2.a.getClass();
            a2.j_2 constructor1 = a2.k.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            a2.i_2 setResolvePolicy = a2.k.f;
            p0.d_2.U(setResolvePolicy, columnPolicy, $composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, $composer);
            a2.i_2 setCompositeKeyHash = a2.k.g;
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash2)) {
                p4.e_2.k(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized1, $composer);
            // The box sits between the outer and inner columns. The menu and the sheet are
            // composed in this box after the inner column closes, not inside that column.
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.I, false);
            int compoundKeyHash22 = $composer.P;
            p0.f1_2 localMap2 = $composer.m();
            b1.q_2 materialized2 = b1.a_2.c(companion, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(setResolvePolicy, boxPolicy, $composer);
            p0.d_2.U(setLocalMap, localMap2, $composer);
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash22)) {
                p4.e_2.k(compoundKeyHash22, $composer, compoundKeyHash22, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, materialized2, $composer);
            x.t_2 innerColumnPolicy = x.s_2.a(new x.g_2(spacing), alignment, $composer, 54);
            int compoundKeyHash3 = $composer.P;
            p0.f1_2 localMap3 = $composer.m();
            b1.q_2 materialized3 = b1.a_2.c(companion, $composer);
            $composer.b0();
            if ($composer.O) {
                $composer.l(constructor1);
            } else {
                $composer.k0();
            }
            p0.d_2.U(setResolvePolicy, innerColumnPolicy, $composer);
            p0.d_2.U(setLocalMap, localMap3, $composer);
            if ($composer.O || !e9.k.a($composer.M(), compoundKeyHash3)) {
                p4.e_2.k(compoundKeyHash3, $composer, compoundKeyHash3, setCompositeKeyHash);
            }
            p0.d_2.U(setModifier, materialized3, $composer);
            // $dirty & 112 keeps bits 4-6, onClick's slot, which is also the second argument of
            // renderToolInvocations, so it is passed without shifting.
            renderToolInvocations(chatMessage.attachments, onClick, $composer, $dirty & 112);
            if (!m9.i_2.u0(message)) {
                // The two arms pass different numbers to $composer.X and both end with q(false).
                // Keep these pairs balanced when adding content to either arm.
                $composer.X(199760545);
                Object onInfoClick = $composer.M();
                if (onInfoClick == empty) {
                    onInfoClick = new StateAction(isExpanded, 5);
                    $composer.h0(onInfoClick);
                }
                // 48 sets both bits of the second slot, which holds onInfoClick, an object built
                // once from isExpanded.
                InfoCard(message, (d9.a_2) onInfoClick, $composer, 48);
                $composer.q(false);
            } else {
                $composer.X(199938330);
                $composer.q(false);
            }
            if (branchNavigation != null) {
                $composer.X(199993014);
                Object onPrevious = $composer.M();
                // 458752 masks onShowActivity's slot. Both wrappers are rebuilt only when it reads
                // 131072, the changed marker, or when nothing is stored yet. onPrevious carries
                // tag 0 and onNext tag 1.
                if (($dirty & 458752) == 131072 || onPrevious == empty) {
                    onPrevious = new SuggestionEmitter(onShowActivity, 0);
                    $composer.h0(onPrevious);
                }
                Object onNext = $composer.M();
                if (($dirty & 458752) == 131072 || onNext == empty) {
                    onNext = new SuggestionEmitter(onShowActivity, 1);
                    $composer.h0(onNext);
                }
                PageNavigator(branchNavigation, (d9.a_2) onPrevious, (d9.a_2) onNext, $composer, 0);
                $composer.q(false);
            } else {
                $composer.X(200242874);
                $composer.q(false);
            }
            // Closes the inner column; the timestamp, menu and sheet below belong to the box.
            $composer.q(true);
            boolean menuVisible = (Boolean) isExpanded.getValue();
            long createdAt = chatMessage.createdAtMillis;
            String timestampText = "";
            // A zero or negative createdAtMillis skips formatting and leaves an empty string. Any
            // Throwable from conversion or formatting is caught, so the card still composes.
            if (createdAt > 0L) {
                Object formatted;
                try {
                    // Formatting uses ZoneId.systemDefault(), so the same millis produce different
                    // text on devices set to different zones.
                    formatted = Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()).format(timestampFormatter);
                } catch (Throwable e) {
                    formatted = s1.c_2.m(e);
                }
                // A failed formatting leaves the timestamp empty.
                if (!(formatted instanceof o8.i_2)) {
                    timestampText = (String) formatted;
                }
            }
            // onDismissMenu and onToggleEdit depend only on remembered state and are built once.
            // The three menu callbacks are rebuilt when their slot reads the changed marker: 2048
            // for onCopyClick, 256 for onEditClick and 16384 for onDeleteClick.
            Object onDismissMenu = $composer.M();
            if (onDismissMenu == empty) {
                onDismissMenu = new StateAction(isExpanded, 6);
                $composer.h0(onDismissMenu);
            }
            Object onCopyFromMenu = $composer.M();
            if (($dirty & 7168) == 2048 || onCopyFromMenu == empty) {
                onCopyFromMenu = new MenuCallbackAction(onCopyClick, isExpanded, 2);
                $composer.h0(onCopyFromMenu);
            }
            Object onToggleEdit = $composer.M();
            if (onToggleEdit == empty) {
                onToggleEdit = new StateUpdateAction2(isExpanded, isEditing, 1);
                $composer.h0(onToggleEdit);
            }
            Object onEditFromMenu = $composer.M();
            if (($dirty & 896) == 256 || onEditFromMenu == empty) {
                onEditFromMenu = new MenuCallbackAction(onEditClick, isExpanded, 3);
                $composer.h0(onEditFromMenu);
            }
            Object onDeleteFromMenu = $composer.M();
            if (($dirty & 57344) == 16384 || onDeleteFromMenu == empty) {
                onDeleteFromMenu = new MenuCallbackAction(onDeleteClick, isExpanded, 4);
                $composer.h0(onDeleteFromMenu);
            }
            // 24960 = 384 + 24576 sets both bits of the third and fifth slots, which hold
            // onDismissMenu and onToggleEdit. Those two are stable for the life of this call site.
            showExpandableDetails(menuVisible, timestampText, (d9.a_2) onDismissMenu, (d9.a_2) onCopyFromMenu, (d9.a_2) onToggleEdit,
                    (d9.a_2) onEditFromMenu, (d9.a_2) onDeleteFromMenu, $composer, 24960);
            boolean sheetVisible = (Boolean) isEditing.getValue();
            Object onDismissSheet = $composer.M();
            if (onDismissSheet == empty) {
                onDismissSheet = new StateAction(isEditing, 7);
                $composer.h0(onDismissSheet);
            }
            // sheetVisible is read from isEditing on this pass, and the sheet receives the same
            // message text the InfoCard shows.
            ConditionalSheet(384, (d9.a_2) onDismissSheet, message, $composer, sheetVisible);
            $composer.q(true);
            // These two closes end the box and then the outer column opened at the top.
            $composer.q(true);
        }
        p0.j1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Captures the message, all five callbacks and the original $changed, so a rerun uses
            // exactly these inputs.
            endRestartGroup.d = new ComposableWrapper(chatMessage, onClick, onEditClick, onCopyClick, onDeleteClick, onShowActivity, $changed);
        }
    }
}
