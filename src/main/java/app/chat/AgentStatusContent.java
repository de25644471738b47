/*
 * Draws one item of a message list as a full-width column: the message's blocks and tools through
 * ChatComponents.MessageBlocks, then at most one progress indicator under them. Before drawing, f
 * scans the blocks twice, once for any visible content and once for visible reasoning. It combines
 * those results with isInProgress, statusText, role and responseText to pick an IndicatorKind. A
 * LayoutStateUpdater built over layoutState is passed to the column's layout modifier. All inputs
 * are fixed at construction, and f reads them again on each invocation.
 */
package app.chat;

import app.agent.TextHelpers;
import app.common.RenderSettings;
import app.compose.NodeUpdates;

import java.util.Iterator;
import java.util.List;

public final class AgentStatusContent implements d9.f_2 {
    /**
     * Each element must be a TextItem, ToolGroup or Reasoning; the visibility scan throws on any
     * other type that it reaches.
     */
    public final List blocks;
    /**
     * A non-empty list counts as content even when no block is visible, and so suppresses the
     * Thinking choice.
     */
    public final List tools;
    public final boolean isInProgress;
    public final String responseText;
    public final String statusText;
    /**
     * Compared with MessageSender.Agent: an Agent role never gets the Thinking indicator, whatever
     * responseText holds.
     */
    public final MessageSender role;
    /**
     * Shared with other code through the LayoutStateUpdater that f attaches to the column's layout
     * modifier.
     */
    public final p0.z0_2 layoutState;
    public final String contentKey;
    public final boolean isExpanded;
    public final d9.c_2 onBlockAction;
    public final String selectedId;
    public final Long startedAt;
    public final boolean showDetails;
    public final RenderSettings renderSettings;
    public final d9.c_2 onLinkClick;
    public final d9.c_2 onImageClick;
    public final String statusDetail;

    public AgentStatusContent(List blocks, List tools, boolean isInProgress, String responseText, String statusText,
            MessageSender role, p0.z0_2 layoutState, String contentKey, boolean isExpanded, d9.c_2 onBlockAction,
            String selectedId, Long startedAt, boolean showDetails, RenderSettings renderSettings,
            d9.c_2 onLinkClick, d9.c_2 onImageClick, String statusDetail) {
        this.blocks = blocks;
        this.tools = tools;
        this.isInProgress = isInProgress;
        this.responseText = responseText;
        this.statusText = statusText;
        this.role = role;
        this.layoutState = layoutState;
        this.contentKey = contentKey;
        this.isExpanded = isExpanded;
        this.onBlockAction = onBlockAction;
        this.selectedId = selectedId;
        this.startedAt = startedAt;
        this.showDetails = showDetails;
        this.renderSettings = renderSettings;
        this.onLinkClick = onLinkClick;
        this.onImageClick = onImageClick;
        this.statusDetail = statusDetail;
    }

    /**
     * Takes the item scope, the composer and the changed bits, and returns o8.o_2.a on every path.
     * When bit 4 of changed is set, bit 0 is clear and composer.D() is true, it only calls
     * composer.R(). For example, changed = 16 gives 16 & 0x11 = 16, which matches. Any other value
     * builds the column.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        y.b_2 itemScope = (y.b_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        e9.k.e("$this$item", itemScope);
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            List blocks = this.blocks;
            // True when any block has something to show
            boolean hasVisibleContent = false;
            if (!blocks.isEmpty()) {
                Iterator iterator = blocks.iterator();
                while (iterator.hasNext()) {
                    // A text block is visible when u0 returns false for its text, a tool group
                    // when it has invocations, and reasoning when hasVisibleReasoning accepts its
                    // raw text.
                    ContentBlock block = (ContentBlock) iterator.next();
                    boolean visible;
                    if (block instanceof TextItem) {
                        visible = !m9.i_2.u0(((TextItem) block).text);
                    } else if (block instanceof ToolGroup) {
                        visible = !((ToolGroup) block).toolInvocations.isEmpty();
                    } else if (block instanceof Reasoning) {
                        visible = ChatComponents.hasVisibleReasoning(((Reasoning) block).trace.rawText);
                    } else {
                        // The loop breaks at the first visible block, so an unknown block type
                        // throws only if it comes before that block.
                        throw new com.google.gson.r_2(0);
                    }
                    if (visible) {
                        hasVisibleContent = true;
                        break;
                    }
                }
            }
            List tools = this.tools;
            // Example: no visible blocks but one tool gives true; an empty block list and an empty
            // tools list give false.
            boolean hasAnyContent = hasVisibleContent || !tools.isEmpty();
            // True only for visible Reasoning blocks, which the first scan also counts, so
            // hasReasoning implies hasAnyContent.
            boolean hasReasoning = false;
            if (!blocks.isEmpty()) {
                Iterator iterator = blocks.iterator();
                while (iterator.hasNext()) {
                    ContentBlock block = (ContentBlock) iterator.next();
                    if (block instanceof Reasoning && ChatComponents.hasVisibleReasoning(((Reasoning) block).trace.rawText)) {
                        hasReasoning = true;
                        break;
                    }
                }
            }
            boolean inProgress = isInProgress;
            String status = statusText;
            IndicatorKind indicator;
            // The order of checks matters. A status text for which u0 is false picks Status even
            // when content exists. Example: in progress, u0 true for the status, no blocks, no
            // tools, a role other than Agent and u0 true for responseText gives Thinking; the same
            // case with one tool gives None.
            if (!inProgress) {
                indicator = IndicatorKind.None;
            } else if (!m9.i_2.u0(status)) {
                indicator = IndicatorKind.Status;
            } else if (hasReasoning) {
                indicator = IndicatorKind.None;
            } else if (hasAnyContent) {
                indicator = IndicatorKind.None;
            } else {
                MessageSender agent = MessageSender.Agent;
                indicator = role == agent ? IndicatorKind.None
                        : m9.i_2.u0(responseText) ? IndicatorKind.Thinking : IndicatorKind.None;
            }
            b1.n_2 modifierCompanion = b1.n_2.a;
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            // A new updater is made only when M() returns the p0.l_2.a marker, and h0 stores it;
            // otherwise the object that M() returns is reused.
            Object layoutCallback = composer.M();
            if (layoutCallback == p0.l_2.a) {
                layoutCallback = new LayoutStateUpdater(layoutState, 3);
                composer.h0(layoutCallback);
            }
            b1.q_2 columnModifier = androidx.compose.animation.b_2.a(
                    androidx.compose.ui.layout.a_2.c(fullWidth, (d9.c_2) layoutCallback), null, 3);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 measurePolicy = x.s_2.a(new x.g_2(10), b1.b_2.U, composer, 6);
            int compositeKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(columnModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            ChatComponents.MessageBlocks(blocks, contentKey, isExpanded, onBlockAction, selectedId, tools, startedAt,
                    showDetails, renderSettings, onLinkClick, onImageClick, composer, 0);
            // Ordinal 0 emits an empty group, 1 the thinking indicator and 2 the status line built
            // from statusText and statusDetail; any other ordinal throws through
            // TextHelpers.unexpectedBranch.
            int ordinal = indicator.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw TextHelpers.unexpectedBranch(composer, -840335300, false);
                    }
                    // Each branch pairs X with q(false), the empty one included, so all three
                    // branches make the same shape of composer calls.
                    composer.X(-280324883);
                    b1.q_2 padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13);
                    ChatWidgets.StatusLine(status, statusDetail, padded, composer, 384);
                    composer.q(false);
                } else {
                    composer.X(-280517548);
                    ChatComponents.ThinkingIndicator(0, composer);
                    composer.q(false);
                }
            } else {
                composer.X(-840312797);
                composer.q(false);
            }
            composer.q(true);
        }
        return o8.o_2.a;
    }
}
