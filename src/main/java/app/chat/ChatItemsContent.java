/*
 * Renders one chat-list entry by index: q reads the KeyedItem at idx from content and, depending
 * on its type, draws a single message, a group of assistant messages or a compaction status label.
 * Constructor callbacks are wrapped into handler objects before they are passed to
 * AgentDisplayUiKt. The shared p0.v0_2 in switchingId is captured by the StateValueSetter toggles
 * that both message branches build. In the three handled branches, every composer.X call is
 * matched by a later composer.q(false).
 */
package app.chat;

import app.agent.TextHelpers;
import java.util.List;

public final class ChatItemsContent extends e9.l_2 implements d9.g_2 {
    public final List content;
    public final boolean isEnabled;
    public final boolean isStreaming;
    public final d9.c_2 onCopy;
    public final d9.c_2 onDelete;
    public final d9.c_2 onDismiss;
    public final d9.c_2 onEdit;
    public final d9.c_2 onOpenFile;
    public final d9.c_2 onRetry;
    public final d9.e_2 onMessageEvent;
    /**
     * Passed unchanged as the third argument to both AgentDisplayUiKt renderers.
     */
    public final String onSelect;
    public final Long setter;
    /**
     * Shared state captured by the StateValueSetter built in q, with code 0 for single messages
     * and code 1 for groups.
     */
    public final p0.v0_2 switchingId;

    /**
     * Parameters are stored under other field names: onTap in onEdit, copyToClipboard in onDelete,
     * openInBrowser in onRetry, share in onDismiss, importFromClipboard in onOpenFile, pickMedia
     * in onMessageEvent and mutableState in switchingId.
     */
    public ChatItemsContent(List list, boolean isEnabled, String str, boolean isStreaming, d9.c_2 onCopy, d9.c_2 onTap, d9.c_2 copyToClipboard, d9.c_2 openInBrowser, d9.c_2 share, d9.c_2 importFromClipboard, d9.e_2 pickMedia, Long setter, p0.v0_2 mutableState) {
        super(4);
        this.content = list;
        this.isEnabled = isEnabled;
        this.onSelect = str;
        this.isStreaming = isStreaming;
        this.onCopy = onCopy;
        this.onEdit = onTap;
        this.onDelete = copyToClipboard;
        this.onRetry = openInBrowser;
        this.onDismiss = share;
        this.onOpenFile = importFromClipboard;
        this.onMessageEvent = pickMedia;
        this.setter = setter;
        this.switchingId = mutableState;
    }

    @Override
    public final Object q(Object obj, Object indexArg, Object composerArg, Object flagsArg) {
        y.b_2 itemScope = (y.b_2) obj;
        int idx = ((Number) indexArg).intValue();
        p0.p_2 composer = (p0.p_2) composerArg;
        int bitFlags = ((Number) flagsArg).intValue();
        // argCount starts as the caller's flags, and the two checks below fill in bits 2/4 for the
        // scope and 16/32 for the index only when the caller left those bits zero.
        int argCount = bitFlags;
        if ((bitFlags & 6) == 0) {
            argCount |= composer.f(itemScope) ? 4 : 2;
        }
        if ((bitFlags & 48) == 0) {
            argCount |= composer.d(idx) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. With flags 128 and both checks false, argCount is
        // 146, so if composer.D() is also true, only composer.R() runs and nothing is drawn. If
        // composer.f(itemScope) is true instead, argCount is 148, the masked value is 144, and the
        // item is drawn.
        if ((argCount & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // List.get throws IndexOutOfBoundsException when idx is outside content, so the index
            // passed in must fit this list.
            KeyedItem args = (KeyedItem) this.content.get(idx);
            // Opened here and closed by the composer.q(false) after the type switch; each branch
            // also closes its own inner X with a q(false) before that.
            composer.X(-1548149435);
            if (args instanceof MessageItem) {
                composer.X(-1548127581);
                ChatMessage item = ((MessageItem) args).message;
                // The renderers receive the inverse of isEnabled.
                boolean show = !this.isEnabled;
                Object remembered = composer.M();
                Object remEntry = p0.l_2.a;
                p0.v0_2 state = this.switchingId;

                d9.c_2 toggleAction;
                // The toggle is keyed on nothing, so it is built on the first pass and the stored
                // one is reused from then on.
                if (remembered == remEntry) {
                    toggleAction = new StateValueSetter(state, 0);
                    composer.h0(toggleAction);
                } else {
                    toggleAction = (d9.c_2) remembered;
                }

                d9.c_2 toggle = toggleAction;

                // Each handler is rebuilt when its callback or the message compares as changed,
                // otherwise the stored one is reused. The codes 2 to 6 tell the
                // MessageActionHandler instances apart; code 4 (copy) hands on the message, the others its id.
                boolean changed = composer.f(this.onEdit) | composer.h(item);
                remembered = composer.M();
                d9.a_2 actionHandler;
                if (changed || remembered == remEntry) {
                    actionHandler = new MessageActionHandler(this.onEdit, item, 2);
                    composer.h0(actionHandler);
                } else {
                    actionHandler = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler2 = actionHandler;

                changed = composer.f(this.onDelete) | composer.h(item);
                remembered = composer.M();
                d9.a_2 actionHandler3;
                if (changed || remembered == remEntry) {
                    actionHandler3 = new MessageActionHandler(this.onDelete, item, 3);
                    composer.h0(actionHandler3);
                } else {
                    actionHandler3 = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler4 = actionHandler3;

                changed = composer.f(this.onRetry) | composer.h(item);
                remembered = composer.M();
                d9.a_2 actionHandler5;
                if (changed || remembered == remEntry) {
                    actionHandler5 = new MessageActionHandler(this.onRetry, item, 4);
                    composer.h0(actionHandler5);
                } else {
                    actionHandler5 = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler6 = actionHandler5;

                changed = composer.f(this.onDismiss) | composer.h(item);
                remembered = composer.M();
                d9.a_2 actionHandler7;
                if (changed || remembered == remEntry) {
                    actionHandler7 = new MessageActionHandler(this.onDismiss, item, 5);
                    composer.h0(actionHandler7);
                } else {
                    actionHandler7 = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler8 = actionHandler7;

                changed = composer.f(this.onOpenFile) | composer.h(item);
                remembered = composer.M();
                d9.a_2 actionHandler9;
                if (changed || remembered == remEntry) {
                    actionHandler9 = new MessageActionHandler(this.onOpenFile, item, 6);
                    composer.h0(actionHandler9);
                } else {
                    actionHandler9 = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler10 = actionHandler9;

                changed = composer.f(this.onMessageEvent) | composer.h(item);
                remembered = composer.M();
                d9.c_2 handler;
                if (changed || remembered == remEntry) {
                    // The argument order here is callback, code, message, unlike
                    // MessageActionHandler.
                    handler = new TouchEventDispatcher(this.onMessageEvent, 1, item);
                    composer.h0(handler);
                } else {
                    handler = (d9.c_2) remembered;
                }

                d9.c_2 messageHandler = handler;

                // Argument order must match RenderMessage: the toggle, onCopy unwrapped, then the
                // five handlers in edit, delete, retry, dismiss, open-file order, then the
                // dispatcher and setter.
                AgentDisplayUiKt.RenderMessage(item, show, this.onSelect, this.isStreaming, toggle, this.onCopy, actionHandler2, actionHandler4, actionHandler6, actionHandler8, actionHandler10, messageHandler, this.setter, composer, 24576);
                composer.q(false);
            } else if (args instanceof AssistantGroup) {
                composer.X(-1546878622);
                AssistantGroup assistantGroup = (AssistantGroup) args;
                // Handlers in this branch act on the single message that p8.m_2.k0 picks from the
                // group, while the renderer receives the whole list.
                ChatMessage message = (ChatMessage) p8.m_2.k0(assistantGroup.messages);
                List messages = assistantGroup.messages;
                boolean show = !this.isEnabled;
                Object remembered = composer.M();
                Object remEntry = p0.l_2.a;
                p0.v0_2 state = this.switchingId;

                if (remembered == remEntry) {
                    remembered = new StateValueSetter(state, 1);
                    composer.h0(remembered);
                }

                d9.c_2 toggle = (d9.c_2) remembered;
                boolean changed = composer.f(this.onRetry) | composer.h(message);
                // SaveDraftAction is also keyed on the group itself, so it is rebuilt when the
                // group changes, even if the picked message compares equal.
                boolean changed2 = composer.h(args) | changed;
                remembered = composer.M();
                d9.a_2 actionHandler;
                if (changed2 || remembered == remEntry) {
                    actionHandler = new SaveDraftAction(this.onRetry, message, assistantGroup);
                    composer.h0(actionHandler);
                } else {
                    actionHandler = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler2 = actionHandler;
                changed = composer.f(this.onDismiss) | composer.h(message);
                remembered = composer.M();
                d9.a_2 actionHandler3;
                if (changed || remembered == remEntry) {
                    // Codes 0 and 1 here set the group's dismiss and delete handlers apart from
                    // the codes 2 to 6 used for single messages.
                    actionHandler3 = new MessageActionHandler(this.onDismiss, message, 0);
                    composer.h0(actionHandler3);
                } else {
                    actionHandler3 = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler4 = actionHandler3;
                changed = composer.f(this.onDelete) | composer.h(message);
                remembered = composer.M();
                d9.a_2 actionHandler5;
                if (changed || remembered == remEntry) {
                    actionHandler5 = new MessageActionHandler(this.onDelete, message, 1);
                    composer.h0(actionHandler5);
                } else {
                    actionHandler5 = (d9.a_2) remembered;
                }

                d9.a_2 actionHandler6 = actionHandler5;
                // A group gets three handlers, in retry, dismiss, delete order, rather than the
                // six a single message gets.
                AgentDisplayUiKt.RenderMessageList(messages, show, this.onSelect, this.isStreaming, toggle, this.onCopy, actionHandler2, actionHandler4, actionHandler6, this.setter, composer, 24576);
                composer.q(false);
            } else if (args instanceof CompactStatus) {
                composer.X(-1545512297);
                // This inner group covers only the choice of text and closes before StatusLabel is
                // drawn.
                composer.X(-1712420772);
                String msg = ((CompactStatus) args).message.text;
                // When m9.i_2.u0 accepts the status text, the chat_context_compacted string
                // resource is shown in its place.
                if (m9.i_2.u0(msg)) {
                    msg = s1.c_2.X(com.baimoqilin.aether.R.string.chat_context_compacted, composer);
                }
                composer.q(false);
                SurfaceScreens.StatusLabel(msg, false, composer, 0, 2);
                composer.q(false);
            } else {
                // Any KeyedItem other than the three handled kinds ends here by throwing what
                // TextHelpers.createEmptyLayout returns.
                throw TextHelpers.createEmptyLayout(composer, -1712508290, false);
            }
            composer.q(false);
        }
        return o8.o_2.a;
    }
}
