/*
 * Builds the body of a modal drawer sheet inside one root box. The box holds either an empty-state
 * message or the chat list, then a header column with a gradient backdrop, the "Aether" title,
 * search and settings buttons, an animated section and a spacer, then a fade strip, and finally a
 * new-chat button aligned inside the box. The isSearching and searchText state objects are shared
 * by the list content, both header buttons, the animated section, the spacer height and the
 * new-chat action. Callbacks are not run here: they are wrapped in holder objects that are read
 * back through composer.M(), stored with composer.h0 and rebuilt only when their inputs change.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;
import com.baimoqilin.aether.R;
import app.theme.AetherColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDrawerSheet implements d9.f_2 {
    /**
     * The list actually rendered: whether chats is empty picks the empty-state branch, whatever
     * conversations holds.
     */
    public final List chats;
    /**
     * drawerHeight minus DrawerComponents.fadeHeight becomes the top padding of both the list and
     * the empty-state box.
     */
    public final float drawerHeight;
    /**
     * isSearching and searchText are read with getValue() here and cast to p0.MutableState when
     * handed to the list content and the click holders, so all of them share the same two state
     * objects.
     */
    public final p0.v0_2 isSearching;
    public final d9.c_2 onChatClick;
    public final d9.c_2 onChatDelete;
    public final d9.c_2 onChatPin;
    public final d9.e_2 onChatSelect;
    public final d9.a_2 onNewChatClick;
    public final d9.a_2 onSettingsClick;
    /**
     * query is not drawn here; it only feeds UpdateListContent and its change check.
     */
    public final String query;
    public final p0.v0_2 searchText;
    public final Set selectedIds;
    public final Map unreadCounts;
    /**
     * listState is handed only to the LayoutStateUpdater attached to the header.
     */
    public final p0.z0_2 listState;
    /**
     * conversations is consulted only when chats is empty, to choose which of the two empty-state
     * messages appears.
     */
    public final List conversations;

    public ChatDrawerSheet(List chats, float drawerHeight, String query, Map unreadCounts, Set selectedIds,
            p0.v0_2 isSearching, p0.v0_2 searchText, d9.c_2 onChatClick, d9.e_2 onChatSelect, d9.c_2 onChatDelete,
            d9.c_2 onChatPin, d9.a_2 onNewChatClick, List conversations, p0.z0_2 listState,
            d9.a_2 onSettingsClick) {
        this.chats = chats;
        this.drawerHeight = drawerHeight;
        this.query = query;
        this.unreadCounts = unreadCounts;
        this.selectedIds = selectedIds;
        this.isSearching = isSearching;
        this.searchText = searchText;
        this.onChatClick = onChatClick;
        this.onChatSelect = onChatSelect;
        this.onChatDelete = onChatDelete;
        this.onChatPin = onChatPin;
        this.onNewChatClick = onNewChatClick;
        this.conversations = conversations;
        this.listState = listState;
        this.onSettingsClick = onSettingsClick;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        x.u_2 scope = (x.u_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // one and zero are reused as the first and last stop positions of both gradients.
        Float one = 1.0F;
        float fadeHeight = DrawerComponents.fadeHeight;
        Float zero = 0.0F;
        e9.k.e("$this$ModalDrawerSheet", scope);
        // When changed masked with 0x11 equals 16 (bit 0x10 set, bit 0x01 clear) and composer.D()
        // returns true, only composer.R() runs and no layout below is emitted; any other
        // combination builds everything.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            // edgePadding 18 is reused for the root box, the content column and the new-chat
            // button.
            float edgePadding = 18;
            b1.q_2 rootModifier = androidx.compose.foundation.layout.a_2.m(fillMax, 0.0F, 0.0F, 0.0F, edgePadding, 7);
            b1.i_2 topStart = b1.b_2.I;
            y1.c0_2 rootPolicy = x.p_2.e(topStart, false);
            int rootHash = composer.P;
            p0.f1_2 rootLocals = composer.m();
            b1.q_2 rootMaterialized = b1.a_2.c(rootModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            // Each layout node opens with the same steps: composer.b0(), then
            // composer.l(nodeFactory) when composer.O is true or composer.k0() otherwise, then
            // measure policy, locals, hash and modifier in that order. The root opened here is
            // closed by the final composer.q(true) before the return.
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rootPolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rootLocals, composer);
            a2.i_2 setHash = a2.k.g;
            // The hash is passed on only when composer.O is true or the value from composer.M()
            // differs from rootHash, so an unchanged hash is not applied again.
            if (composer.O || !e9.k.a(composer.M(), rootHash)) {
                p4.e_2.k(rootHash, composer, rootHash, setHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rootMaterialized, composer);
            List chatList = this.chats;
            boolean empty = chatList.isEmpty();
            float height = this.drawerHeight;
            p0.v0_2 searching = this.isSearching;
            p0.v0_2 text = this.searchText;
            p0.p0_2 emptySlot = p0.l_2.a;
            b1.n_2 base = b1.n_2.a;
            // With zero chats a text message takes the list's place; the group key given to
            // composer.X differs from the list branch so each branch keeps its own group.
            if (empty) {
                composer.X(-1708278438);
                float horizontal = 16;
                // Uses the same padding as the list branch: 16 on both sides, height - fadeHeight
                // on top and 96 at the bottom. For example, drawerHeight 120 and fadeHeight 20 put
                // the message 100 below the top edge.
                b1.q_2 emptyModifier = androidx.compose.foundation.layout.a_2.l(fillMax, horizontal, height - fadeHeight,
                        horizontal, 96);
                y1.c0_2 emptyPolicy = x.p_2.e(topStart, false);
                int emptyHash = composer.P;
                p0.f1_2 emptyLocals = composer.m();
                b1.q_2 emptyMaterialized = b1.a_2.c(emptyModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, emptyPolicy, composer);
                p0.d_2.U(setLocals, emptyLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), emptyHash)) {
                    p4.e_2.k(emptyHash, composer, emptyHash, setHash);
                }
                p0.d_2.U(setModifier, emptyMaterialized, composer);
                int groupKey;
                int messageRes;
                // Example: if conversations holds three items but the filtered chats list is
                // empty, the search-miss string is chosen; with no conversations at all the "no
                // conversations yet" string is used.
                if (this.conversations.isEmpty()) {
                    groupKey = -1517363996;
                    messageRes = R.string.chat_no_conversations_yet;
                } else {
                    groupKey = -1517253016;
                    messageRes = R.string.search_no_chats_match;
                }
                // The group key and the resource id are chosen together, so each message is looked
                // up under its own key.
                String message = g8.m0_2.w(composer, groupKey, messageRes, composer, false);
                j2.i0 messageStyle = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                long messageColor = AetherColors.current().secondaryText;
                // The message is drawn in the theme's secondaryText color with the k_2 text style
                // from the theme.
                m0.c4_2.b(message, androidx.compose.foundation.layout.a_2.j(base, 4, 8), messageColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 65528);
                // q(true) closes the empty-state box and q(false) then ends the group opened by
                // composer.X.
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(-1707310680);
                float horizontal = 16;
                // The list padding matches the empty-state box: 16 on the sides, height -
                // fadeHeight on top and 96 at the bottom, so the first rows start below the header
                // overlay.
                x.l0_2 contentPadding = new x.l0_2(horizontal, height - fadeHeight, horizontal, 96);
                x.b_2 arrangement = x.j_2.a;
                x.g_2 spacing = new x.g_2(2);
                // Every input captured by the list content is checked. The non-short-circuit |
                // makes each composer.h or composer.f call run on every pass, and invalid becomes
                // true if any one reports a change.
                boolean invalid = composer.h(chatList);
                String currentQuery = this.query;
                invalid = invalid | composer.f(currentQuery);
                Map counts = this.unreadCounts;
                invalid = invalid | composer.h(counts);
                Set selected = this.selectedIds;
                invalid = invalid | composer.h(selected) | composer.f(searching);
                invalid = invalid | composer.f(text);
                d9.c_2 clickAction = this.onChatClick;
                invalid = invalid | composer.f(clickAction);
                d9.e_2 selectAction = this.onChatSelect;
                invalid = invalid | composer.f(selectAction);
                d9.c_2 deleteAction = this.onChatDelete;
                invalid = invalid | composer.f(deleteAction);
                d9.c_2 pinAction = this.onChatPin;
                invalid = invalid | composer.f(pinAction);
                // The stored UpdateListContent is reused when nothing changed. A new one is built
                // and stored with composer.h0 when any input changed or the slot holds emptySlot,
                // as on the first pass.
                Object content = composer.M();
                if (invalid || content == emptySlot) {
                    content = new UpdateListContent(chatList, currentQuery, counts, selected, (p0.MutableState) searching, (p0.MutableState) text, (d9.Function1) clickAction,
                            (d9.Function2) selectAction, (d9.Function1) deleteAction, (d9.Function1) pinAction);
                    composer.h0(content);
                }
                // Renders the chats with the cached content, full size, rows spaced 2 apart and
                // the padding built above.
                t.l1_2.b(24582, 234, null, fillMax, (d9.c_2) content, composer, null, spacing, contentPadding, null, false);
                composer.q(false);
            }
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The header is placed at topStart in the root box and spans the full width, so it
            // overlays the top of the list.
            b1.q_2 headerModifier = androidx.compose.foundation.layout.c_2.c(boxScope.a(base, topStart), 1.0F);
            // Five stops take the theme background from 0.94 alpha at 0 through 0.86, 0.54 and
            // 0.18 to fully transparent at 1. The header is nearly opaque at one end and lets the
            // list show through at the other.
            o8.g_2[] headerStops = new o8.g_2[5];
            headerStops[0] = new o8.g_2(zero, new i1.x_2(i1.x_2.b(0.94F, AetherColors.current().background)));
            headerStops[1] = new o8.g_2(0.2F, new i1.x_2(i1.x_2.b(0.86F, AetherColors.current().background)));
            headerStops[2] = new o8.g_2(0.48F, new i1.x_2(i1.x_2.b(0.54F, AetherColors.current().background)));
            headerStops[3] = new o8.g_2(0.78F, new i1.x_2(i1.x_2.b(0.18F, AetherColors.current().background)));
            long transparent = i1.x_2.f;
            headerStops[4] = new o8.g_2(one, new i1.x_2(transparent));
            b1.q_2 headerBackground = androidx.compose.foundation.a_2.a(headerModifier, ha.n_2.m(headerStops));
            // Built only when the slot is empty, with no input check; it carries listState and
            // variant 0.
            Object onPositioned = composer.M();
            if (onPositioned == emptySlot) {
                onPositioned = new LayoutStateUpdater(this.listState, 0);
                composer.h0(onPositioned);
            }
            b1.q_2 measuredHeader = androidx.compose.ui.layout.a_2.c(headerBackground, (d9.c_2) onPositioned);
            x.d_2 arrangeTop = x.j_2.c;
            b1.g_2 alignStart = b1.b_2.U;
            x.t_2 headerPolicy = x.s_2.a(arrangeTop, alignStart, composer, 0);
            int headerHash = composer.P;
            p0.f1_2 headerLocals = composer.m();
            b1.q_2 headerMaterialized = b1.a_2.c(measuredHeader, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, headerPolicy, composer);
            p0.d_2.U(setLocals, headerLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), headerHash)) {
                p4.e_2.k(headerHash, composer, headerHash, setHash);
            }
            p0.d_2.U(setModifier, headerMaterialized, composer);
            b1.q_2 contentModifier = x.c_2.h(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), 16, 0.0F, 2), 0.0F, edgePadding, 0.0F, 0.0F, 13));
            x.t_2 contentPolicy = x.s_2.a(arrangeTop, alignStart, composer, 0);
            int contentHash = composer.P;
            p0.f1_2 contentLocals = composer.m();
            b1.q_2 contentMaterialized = b1.a_2.c(contentModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, contentPolicy, composer);
            p0.d_2.U(setLocals, contentLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), contentHash)) {
                p4.e_2.k(contentHash, composer, contentHash, setHash);
            }
            p0.d_2.U(setModifier, contentMaterialized, composer);
            b1.q_2 titleRowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            // The title row holds the title text and the button row side by side.
            x.q0_2 titleRowPolicy = x.p0_2.a(x.j_2.f, b1.b_2.S, composer, 54);
            int titleRowHash = composer.P;
            p0.f1_2 titleRowLocals = composer.m();
            b1.q_2 titleRowMaterialized = b1.a_2.c(titleRowModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, titleRowPolicy, composer);
            p0.d_2.U(setLocals, titleRowLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), titleRowHash)) {
                p4.e_2.k(titleRowHash, composer, titleRowHash, setHash);
            }
            p0.d_2.U(setModifier, titleRowMaterialized, composer);
            j2.i0 titleStyle = j2.i0.a(((m0.f4_2) composer.k(m0.g4.a)).f, 0L, 0L, o2.k.M, null, 0L, 0L, null, null,
                    16777211);
            // The title is the literal "Aether", not a string resource. It uses the theme title
            // color and style f adjusted with o2.k.M.
            m0.c4_2.b("Aether", null, AetherColors.current().title, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 0, 65530);
            float gap = 10;
            // The buttons are spaced by gap 10, the same value used later for the spacer.
            x.q0_2 buttonsPolicy = x.p0_2.a(new x.g_2(gap), b1.b_2.R, composer, 6);
            int buttonsHash = composer.P;
            p0.f1_2 buttonsLocals = composer.m();
            b1.q_2 buttonsMaterialized = b1.a_2.c(base, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, buttonsPolicy, composer);
            p0.d_2.U(setLocals, buttonsLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), buttonsHash)) {
                p4.e_2.k(buttonsHash, composer, buttonsHash, setHash);
            }
            p0.d_2.U(setModifier, buttonsMaterialized, composer);
            o1.f_2 searchIcon = ComposeHelpers.searchIcon();
            String searchLabel = s1.c_2.X(R.string.common_search, composer);
            // The search holder is rebuilt only when composer.f reports a change for searching or
            // text. StatePairSetter variant 0 receives both state objects.
            boolean searchChanged = composer.f(searching) | composer.f(text);
            Object searchClick = composer.M();
            if (searchChanged || searchClick == emptySlot) {
                searchClick = new StatePairSetter((p0.MutableState) searching, (p0.MutableState) text, 0);
                composer.h0(searchClick);
            }
            d9.a_2 onSearchClick = (d9.a_2) searchClick;
            // Both header buttons use the background color at 0.9 alpha and size 46.
            long buttonColor = i1.x_2.b(0.9F, AetherColors.current().background);
            float buttonSize = 46;
            DrawerComponents.HeaderIconButton(searchIcon, searchLabel, onSearchClick, null, false, buttonSize, 0.0F,
                    buttonColor, 0L, composer, 1572864, 690);
            // The settings icon is built once and cached.
            o1.f_2 settingsIcon = ComposeHelpers.sharedIconCache1;
            // Only this null check guards the build. After the first pass every call reuses the
            // icon stored in ComposeHelpers.sharedIconCache1.
            if (settingsIcon == null) {
                float iconSize;
                // The builder is named "settings", and all four of its size values are 24.
                o1.e_2 iconBuilder = new o1.e_2("settings", iconSize = 24, iconSize, 24.0F, 24.0F, 0L, 0, false, 224);
                i1.t0_2 gearFill = new i1.t0_2(transparent);
                i1.t0_2 gearStroke = new i1.t0_2(i1.s_2.d(4278190080L));
                int fillType = o1.h0_2.a;
                // The gear outline starts at (9.671, 4.136). Each later step passes 2.34, 2.34 and
                // two flags before an offset pair, and the offsets come back around to the start.
                e9.y_2 gearPath = new e9.y_2(2, (byte) 0);
                ArrayList gearNodes = gearPath.I;
                gearPath.n(9.671F, 4.136F);
                gearPath.e(2.34F, 2.34F, false, true, 4.659F, 0.0F);
                gearPath.e(2.34F, 2.34F, false, false, 3.319F, 1.915F);
                gearPath.e(2.34F, 2.34F, true, true, 2.33F, 4.033F);
                gearPath.e(2.34F, 2.34F, false, false, 0.0F, 3.831F);
                gearPath.e(2.34F, 2.34F, true, true, -2.33F, 4.033F);
                gearPath.e(2.34F, 2.34F, false, false, -3.319F, 1.915F);
                gearPath.e(2.34F, 2.34F, false, true, -4.659F, 0.0F);
                gearPath.e(2.34F, 2.34F, false, false, -3.32F, -1.915F);
                gearPath.e(2.34F, 2.34F, true, true, -2.33F, -4.033F);
                gearPath.e(2.34F, 2.34F, false, false, 0.0F, -3.831F);
                // This node is added straight to gearNodes instead of through gearPath.e, so it
                // lands in the same node list in sequence with the other steps.
                gearNodes.add(new o1.i_2(2.34F, 2.34F, 0.0F, true, true, 6.35F, 6.051F));
                gearPath.e(2.34F, 2.34F, false, false, 3.319F, -1.915F);
                // The outline is added with a transparent fill and a stroke width of 2.0.
                o1.e_2.a(iconBuilder, gearNodes, gearFill, gearStroke, 2.0F, 1, 1, 4.0F);
                i1.t0_2 centerFill = new i1.t0_2(transparent);
                i1.t0_2 centerStroke = new i1.t0_2(i1.s_2.d(4278190080L));
                ArrayList centerNodes = new ArrayList<>(32);
                // The second path runs from (15, 12) through (12, 15) and (9, 12) back to (15,
                // 12), each step with 3.0 pairs, and o1.j_2.c ends the node list.
                centerNodes.add(new o1.n_2(15.0F, 12.0F));
                centerNodes.add(new o1.i_2(3.0F, 3.0F, 0.0F, false, true, 12.0F, 15.0F));
                centerNodes.add(new o1.i_2(3.0F, 3.0F, 0.0F, false, true, 9.0F, 12.0F));
                centerNodes.add(new o1.i_2(3.0F, 3.0F, 0.0F, false, true, 15.0F, 12.0F));
                centerNodes.add(o1.j_2.c);
                o1.e_2.a(iconBuilder, centerNodes, centerFill, centerStroke, 2.0F, 1, 1, 4.0F);
                settingsIcon = iconBuilder.b();
                ComposeHelpers.sharedIconCache1 = settingsIcon;
            }
            String settingsLabel = s1.c_2.X(R.string.settings_title, composer);
            // The settings holder uses the same check as the search holder plus onSettingsClick.
            // ResetInputAction variant 0 wraps the settings callback together with both state
            // objects.
            boolean settingsChanged = composer.f(searching) | composer.f(text);
            d9.a_2 settingsAction = this.onSettingsClick;
            settingsChanged = settingsChanged | composer.f(settingsAction);
            Object settingsClick = composer.M();
            if (settingsChanged || settingsClick == emptySlot) {
                settingsClick = new ResetInputAction((d9.Function0) settingsAction, (p0.MutableState) searching, (p0.MutableState) text, 0);
                composer.h0(settingsClick);
            }
            DrawerComponents.HeaderIconButton(settingsIcon, settingsLabel, (d9.a_2) settingsClick, null, false, buttonSize,
                    0.0F, i1.x_2.b(0.9F, AetherColors.current().background), 0L, composer, 1572864, 690);
            composer.q(true);
            composer.q(true);
            // The animated block shows when searching.getValue() is true or m9.i_2.u0 returns
            // false for the text; its content is an AnimatedContentRenderer given text.
            androidx.compose.animation.a_2.d((Boolean) searching.getValue() || !m9.i_2.u0((String) text.getValue()), null,
                    null, null, null, x0.f_2.b(-669618505, new AnimatedContentRenderer(0, text), composer), composer, 1572870, 30);
            // The spacer height is 12 only when searching is false and u0 holds for the text;
            // otherwise it is gap 10. For example, searching true gives 10.
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(base,
                    !((Boolean) searching.getValue()).booleanValue() && m9.i_2.u0((String) text.getValue()) ? 12 : gap),
                    composer);
            // This closes the content column, so the fade strip below is its sibling inside the
            // header column.
            composer.q(true);
            // Fades the list out below the header.
            b1.q_2 fadeModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    fadeHeight);
            o8.g_2[] fadeStops = new o8.g_2[3];
            fadeStops[0] = new o8.g_2(zero, new i1.x_2(i1.x_2.b(0.18F, AetherColors.current().background)));
            fadeStops[1] = new o8.g_2(0.46F, new i1.x_2(i1.x_2.b(0.06F, AetherColors.current().background)));
            fadeStops[2] = new o8.g_2(one, new i1.x_2(transparent));
            x.c_2.b(androidx.compose.foundation.a_2.a(fadeModifier, ha.n_2.m(fadeStops)), composer);
            // This closes the header column.
            composer.q(true);
            // The new-chat button is aligned with b1.b_2.Q in the root box, with edgePadding
            // passed for two of its padding values.
            b1.q_2 newChatModifier = androidx.compose.foundation.layout.a_2.m(x.c_2.g(boxScope.a(base, b1.b_2.Q)), 0.0F,
                    0.0F, edgePadding, edgePadding, 3);
            boolean newChatChanged = composer.f(searching) | composer.f(text);
            d9.a_2 newChatAction = this.onNewChatClick;
            newChatChanged = newChatChanged | composer.f(newChatAction);
            Object newChatClick = composer.M();
            if (newChatChanged || newChatClick == emptySlot) {
                // Variant 1 sets this holder apart from the settings holder, which wraps the same
                // two states with variant 0.
                newChatClick = new ResetInputAction((d9.Function0) newChatAction, (p0.MutableState) searching, (p0.MutableState) text, 1);
                composer.h0(newChatClick);
            }
            DrawerComponents.NewChatButton(newChatModifier, (d9.a_2) newChatClick, composer, 0);
            // This closes the root box opened at the top of the else branch.
            composer.q(true);
        }
        // The result is always o8.o_2.a; all output goes through composer.
        return o8.o_2.a;
    }
}
