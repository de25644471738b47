/*
 * Renders a chat conversation as Compose UI and offers small JSON helpers for the same package.
 * RenderMessageList turns a list of ChatMessage objects into one column. It builds a cached replay
 * timeline from the messages' tool calls, shows the last unmerged text, folds earlier work into a
 * collapsible section when it can, and shows a statistics popup once no message is streaming.
 * RenderMessage picks the user-card or assistant rendering for a single message.
 * RenderHeaderLabel, RenderTitleSubtitle and loadImagePainter are smaller building blocks. Every
 * composable ends by storing a Restart* object in the scope returned by composer.u(), built from
 * the same arguments, so that scope can re-run the call.
 */
package app.chat;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.SessionCleanupCoroutine;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import org.json.JSONObject;

/**
 * Holds only static members; the composables here take the composer and a changed bit word as
 * their last arguments.
 */
public abstract class AgentDisplayUiKt {

    public static final float spacingSmall;
    public static final float spacingMedium;
    public static final float iconSize;

    /**
     * Chooses between two layouts. When the timeline has frames, it shows the replay, the last
     * unmerged text and the popup. Otherwise it shows an optional thought label, an optional
     * collapsible work section and the individual messages. Which layout is used depends on the
     * message list alone, through the cached timeline and the text search.
     */
    public static final void RenderMessageList(List messages, boolean toolsExpanded, String highlight,
            boolean highlightEnabled, d9.c_2 onOpenAttachment, d9.c_2 onOpenLink, d9.a_2 onCopy,
            d9.a_2 onRedo, d9.a_2 onDelete, Long durationMs, p0.p_2 composer, int changed) {
        List shownMessages = messages;
        b1.g_2 start = b1.b_2.U;
        e9.k.e("messages", messages);
        e9.k.e("onOpenAttachment", onOpenAttachment);
        e9.k.e("onOpenLink", onOpenLink);
        e9.k.e("onCopy", onCopy);
        e9.k.e("onRedo", onRedo);
        e9.k.e("onDelete", onDelete);
        composer.Z(-778775067);
        // Each argument adds one of two bit values, depending on whether the composer reports it
        // as changed. The combined word is later shifted and masked to forward each bit group to
        // the callee that receives that argument.
        int dirty0 = changed | (composer.h(messages) ? 4 : 2) | (composer.g(toolsExpanded) ? 32 : 16)
                | (composer.f(highlight) ? 256 : 128) | (composer.g(highlightEnabled) ? 2048 : 1024)
                | (composer.h(onOpenLink) ? 131072 : 65536) | (composer.h(onCopy) ? 1048576 : 524288)
                | (composer.h(onRedo) ? 8388608 : 4194304) | (composer.h(onDelete) ? 67108864 : 33554432);
        int dirty = (composer.f(durationMs) ? 536870912 : 268435456) | dirty0;
        p0.j1_2 scope;
        RestartMessageList restart;
        // The body runs unless the dirty word matches the all-unchanged pattern and composer.D()
        // allows skipping; otherwise composer.R() is called at the bottom.
        if ((0x12492493 & dirty) != 306783378 || !composer.D()) {
            // An empty list draws nothing but still registers a restart, tagged 0, so a later
            // non-empty list can recompose this call.
            if (messages.isEmpty()) {
                scope = composer.u();
                if (scope != null) {
                    restart = new RestartMessageList(messages, toolsExpanded, highlight, highlightEnabled,
                            onOpenAttachment, onOpenLink, onCopy, onRedo, onDelete, durationMs, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // Last message that carries reasoning info.
            ListIterator backwards = messages.listIterator(messages.size());
            ChatMessage noMessage;
            Object previous;
            do {
                boolean hasPrevious = backwards.hasPrevious();
                noMessage = null;
                if (!hasPrevious) {
                    previous = null;
                    break;
                }
                previous = backwards.previous();
            } while (((ChatMessage) previous).reasoningInfo == null);
            // previous is null only when the backward scan ran out, so reasoningInfo stays null
            // unless some message carries it.
            ChatMessage withInfo = (ChatMessage) previous;
            ReasoningInfo reasoningInfo;
            if (withInfo != null) {
                reasoningInfo = withInfo.reasoningInfo;
            } else {
                reasoningInfo = null;
            }
            // reasoningDuration is read from lastMessage only, never from earlier messages, and is
            // null when that lookup yields null.
            ChatMessage lastMessage = (ChatMessage) p8.m_2.l0(messages);
            Long reasoningDuration;
            if (lastMessage != null) {
                reasoningDuration = lastMessage.reasoningDuration;
            } else {
                reasoningDuration = null;
            }
            int hasThinking;
            // hasThinking becomes 1 as soon as any message has non-null thinking; an empty scan
            // leaves it 0.
            anyThinking: {
                noThinking: {
                    if (!messages.isEmpty()) {
                        Iterator scan = messages.iterator();
                        do {
                            if (!scan.hasNext()) {
                                break noThinking;
                            }
                        } while (((ChatMessage) scan.next()).thinking == null);
                        hasThinking = 1;
                        break anyThinking;
                    }
                }
                hasThinking = 0;
            }
            int noneStreaming;
            // noneStreaming is 1 only when no message has streaming set; it gates the statistics
            // popup in both layouts.
            someStreaming: {
                allIdle: {
                    if (!messages.isEmpty()) {
                        Iterator scan = messages.iterator();
                        do {
                            if (!scan.hasNext()) {
                                break allIdle;
                            }
                        } while (!((ChatMessage) scan.next()).streaming);
                        noneStreaming = 0;
                        break someStreaming;
                    }
                }
                noneStreaming = 1;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The timeline is rebuilt when the context or the message list changes, or when
            // nothing is cached yet (the p0.l_2.a sentinel). Otherwise the stored
            // AgentModeReplayTimeline is reused across recompositions.
            boolean inputsChanged = composer.f(context) | composer.f(messages);
            Object cached = composer.M();
            if (inputsChanged || cached == p0.l_2.a) {
                // Collects the replay frames of all messages; a message's text becomes the caption of the
                // last frame so far when a later message still adds frames.
                ArrayList frames = new ArrayList<>();
                LinkedHashSet mergedIds = new LinkedHashSet<>();
                Iterator iterator = messages.iterator();
                int firstFrameIndex = -1;
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    ChatMessage message = (ChatMessage) next;
                    List toolCalls = message.toolCalls;
                    String content = message.content;
                    // Frames are built from the message's toolCalls through buildPreviewList; a
                    // message without preview frames adds nothing.
                    q8.b_2 messageFrames = buildPreviewList(context, toolCalls);
                    if (!messageFrames.isEmpty()) {
                        // firstFrameIndex keeps the index of the first message that produced
                        // frames and stays -1 when none did.
                        if (firstFrameIndex < 0) {
                            firstFrameIndex = index;
                        }
                        p8.r_2.V(frames, messageFrames);
                    }
                    caption: {
                        // A caption is attached only when the content passes the m9.i_2.u0 check,
                        // a frame already exists, and some later message also yields frames.
                        // buildPreviewList is re-run for each later message until one does.
                        // Example: A has frames and text "x", B has only text "y", C has frames.
                        // At A the last frame gets caption "x". At B the same frame is replaced
                        // again with caption "y". At C nothing later follows, so C's text is not
                        // merged.
                        if (!m9.i_2.u0(content) && !frames.isEmpty()) {
                            List rest = p8.m_2.a0(messages, nextIndex);
                            if (!rest.isEmpty()) {
                                Iterator restIterator = rest.iterator();
                                do {
                                    if (!restIterator.hasNext()) {
                                        break caption;
                                    }
                                } while (buildPreviewList(context, ((ChatMessage) restIterator.next()).toolCalls).isEmpty());
                                // The frame is immutable, so it is copied with every field kept
                                // and content put in the caption slot, then written back at the
                                // last position.
                                int lastIndex = ha.d_2.A(frames);
                                AgentModeReplayFrame lastFrame = (AgentModeReplayFrame) p8.m_2.k0(frames);
                                String id = lastFrame.id;
                                int kind = lastFrame.kind;
                                int state = lastFrame.state;
                                Integer progress = lastFrame.progress;
                                Integer total = lastFrame.total;
                                long timestamp = lastFrame.timestamp;
                                String toolTitle = lastFrame.toolTitle;
                                frames.set(lastIndex, new AgentModeReplayFrame(id, kind, state, progress, total, content,
                                        timestamp, toolTitle));
                                // Recording the id hides this message's text from the later text
                                // search, so its words show only as a frame caption.
                                mergedIds.add(message.id);
                            }
                        }
                    }
                    index = nextIndex;
                }
                // firstFrameIndex is stored with the frames so the cached value also carries where
                // replay rendering starts.
                AgentModeReplayTimeline built = new AgentModeReplayTimeline(frames, mergedIds, firstFrameIndex);
                composer.h0(built);
                cached = built;
            }
            AgentModeReplayTimeline timeline = (AgentModeReplayTimeline) cached;
            ArrayList frames = timeline.frames;
            LinkedHashSet mergedIds = timeline.mergedMessageIds;
            int firstFrameIndex = timeline.firstFrameIndex;
            // Last message with text of its own that was not merged into a frame.
            ListIterator textSearch = messages.listIterator(messages.size());
            int lastTextIndex;
            while (true) {
                if (!textSearch.hasPrevious()) {
                    lastTextIndex = -1;
                    break;
                }
                ChatMessage candidate = (ChatMessage) textSearch.previous();
                if (!m9.i_2.u0(candidate.content) && !mergedIds.contains(candidate.id)) {
                    // After previous() the iterator's nextIndex() equals the index of the element
                    // just returned, so lastTextIndex is that message's position. It stays -1 when
                    // every message is blank or merged.
                    lastTextIndex = textSearch.nextIndex();
                    break;
                }
            }
            boolean empty = frames.isEmpty();
            b1.n_2 modifier = b1.n_2.a;
            // This layout draws no message by itself: only the replay, the one text message found
            // above and, when idle, the popup. It then returns with restart tag 1.
            if (!empty) {
                composer.X(926657986);
                b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                x.b_2 topArrangement = x.j_2.a;
                x.t_2 column = x.s_2.a(new x.g_2(10), start, composer, 6);
                int hash = composer.P;
                p0.f1_2 locals = composer.m();
                b1.q_2 materialized = b1.a_2.c(fillWidth, composer);
                a2.l_2.a.getClass();
                a2.j_2 factory = a2.k.b;
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(a2.k.f, column, composer);
                p0.d_2.U(a2.k.e, locals, composer);
                a2.i_2 setHash = a2.k.g;
                if (composer.O || !e9.k.a(composer.M(), hash)) {
                    p4.e_2.k(hash, composer, hash, setHash);
                }
                p0.d_2.U(a2.k.d, materialized, composer);
                // The replay key uses the turnId of the message from p8.m_2.d0, falling back to
                // that message's id when turnId is null, so each turn gets its own key.
                String turnId = ((ChatMessage) p8.m_2.d0(messages)).turnId;
                ReplayContent(frames, a2.f0_2.x("agent-mode-replay-", turnId == null ? ((ChatMessage) p8.m_2.d0(messages)).id : turnId),
                        highlight, highlightEnabled, onOpenLink, composer, dirty & 0x1f80 | dirty >> 3 & 0xe000);
                // A negative lastTextIndex becomes null, so no MessageText is drawn; noMessage is
                // always null here.
                Number textIndex = lastTextIndex;
                if (lastTextIndex < 0) {
                    textIndex = null;
                }
                ChatMessage textMessage = textIndex != null ? (ChatMessage) messages.get(textIndex.intValue()) : noMessage;
                if (textMessage == null) {
                    composer.X(-1065115774);
                    composer.q(false);
                } else {
                    composer.X(-1065115773);
                    ColumnLayoutKt.MessageText(textMessage.content, null, 0L, highlight, highlightEnabled, onOpenLink, null,
                            composer, dirty << 3 & 0xfc00 | dirty & 0x70000, 70);
                    composer.q(false);
                }
                // The popup receives reasoningInfo from the last message that has it, not
                // necessarily from the last message.
                if (noneStreaming != 0) {
                    composer.X(-1064765318);
                    int shifted = dirty >> 9;
                    renderStatisticsPopup(reasoningInfo, durationMs, toolsExpanded, onCopy, onRedo, onDelete, composer,
                            dirty >> 24 & 0x70 | dirty << 3 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
                    composer.q(false);
                } else {
                    composer.X(-1064416475);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    restart = new RestartMessageList(messages, toolsExpanded, highlight, highlightEnabled,
                            onOpenAttachment, onOpenLink, onCopy, onRedo, onDelete, durationMs, changed, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.X(927975517);
            composer.q(false);
            // Messages before the last text message are folded into a collapsible work section.
            int collapseWork;
            // An index of 0 means the text message is already first, so nothing lies before it to
            // fold and the plain layout is used.
            if (lastTextIndex > 0) {
                collapseWork = 1;
            } else {
                collapseWork = 0;
            }
            p8.t_2 noMessages = p8.t_2.I;
            List before;
            if (collapseWork != 0) {
                // before holds the messages ahead of lastTextIndex and feeds the work section and
                // its duration. When nothing is folded it is the shared p8.t_2.I value.
                before = p8.m_2.t0(messages, lastTextIndex);
            } else {
                before = noMessages;
            }
            if (collapseWork != 0) {
                // shownMessages keeps the messages from lastTextIndex on; the final loop renders
                // only these when folding.
                shownMessages = p8.m_2.a0(messages, lastTextIndex);
            }
            b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            x.b_2 topArrangement = x.j_2.a;
            x.t_2 column = x.s_2.a(new x.g_2(10), start, composer, 6);
            int hash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 materialized = b1.a_2.c(fillWidth, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, column, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), hash)) {
                p4.e_2.k(hash, composer, hash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // The "thought for" label appears only without folding and without any thinking text,
            // and only when reasoningDuration is set.
            if (collapseWork == 0 && hasThinking == 0) {
                composer.X(-1289098782);
                if (reasoningDuration == null) {
                    composer.X(-1307356577);
                    composer.q(false);
                } else {
                    composer.X(-1307356576);
                    String label = s1.c_2.Y(R.string.chat_thought_for_duration,
                            new Object[]{formatDuration(reasoningDuration.longValue())}, composer);
                    j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    m0.c4_2.b(label, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 65530);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.X(-1307092301);
                composer.q(false);
            }
            int replayStart;
            if (collapseWork != 0) {
                composer.X(-1306992698);
                long workDuration;
                if (reasoningDuration != null) {
                    workDuration = reasoningDuration;
                } else {
                    // Without a stored reasoning duration, the work time is computed by
                    // elapsedMillis from the folded messages and the timestamp of the text message
                    // that ends them. Example: if the text message is at index 3, the messages at
                    // 0 to 2 are measured against message 3's timestamp.
                    workDuration = elapsedMillis(before, ((ChatMessage) messages.get(lastTextIndex)).timestamp);
                }
                String title = formatWorkingDuration(workDuration, composer);
                String turnId = ((ChatMessage) p8.m_2.d0(messages)).turnId;
                // The section key is "assistant-work-" plus the turn id or fallback id. The folded
                // content receives the full message list, the before list, the timeline and
                // replayStart to draw inside the section.
                CollapsibleSection(title, a2.f0_2.x("assistant-work-", turnId == null ? ((ChatMessage) p8.m_2.d0(messages)).id : turnId), null,
                        x0.f_2.b(1602576687, new AssistantWorkContent(frames, messages, highlight, highlightEnabled,
                                onOpenLink, before, replayStart = firstFrameIndex, mergedIds, onOpenAttachment), composer),
                        composer, 24576);
                composer.q(false);
            } else {
                replayStart = firstFrameIndex;
                composer.X(-1305258093);
                composer.q(false);
            }
            // Messages ahead of replayStart render on their own with empty frame and merged sets,
            // so none of them is hidden as merged.
            if (collapseWork == 0 && !frames.isEmpty() && replayStart > 0) {
                composer.X(-1305126126);
                for (ChatMessage message : (List<ChatMessage>) p8.m_2.t0(messages, replayStart)) {
                    int shifted = dirty << 3;
                    renderAgentMessages(message, noMessages, p8.v_2.I, highlight, highlightEnabled, onOpenAttachment,
                            onOpenLink, composer, shifted & 0x1c00 | 0x1b0 | shifted & 0xe000 | 0x30000 | shifted & 0x380000);
                }
                composer.q(false);
            } else {
                composer.X(-1304602381);
                composer.q(false);
            }
            if (collapseWork == 0 && !frames.isEmpty()) {
                composer.X(-1304509629);
                String turnId = ((ChatMessage) p8.m_2.d0(messages)).turnId;
                ReplayContent(frames, a2.f0_2.x("agent-mode-replay-", turnId == null ? ((ChatMessage) p8.m_2.d0(messages)).id : turnId),
                        highlight, highlightEnabled, onOpenLink, composer, dirty & 0x1f80 | dirty >> 3 & 0xe000);
                composer.q(false);
            } else {
                composer.X(-1304155981);
                composer.q(false);
            }
            composer.X(-1288994207);
            Iterator iterator = messages.iterator();
            int index = 0;
            // Without folding every message is drawn; with folding only those in shownMessages,
            // matched through List.contains. Messages before replayStart are skipped only when
            // frames exist.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ha.d_2.Q();
                    throw null;
                }
                ChatMessage message = (ChatMessage) next;
                if ((collapseWork == 0 || shownMessages.contains(message)) && (frames.isEmpty() || index >= replayStart)) {
                    renderAgentMessages(message, frames, mergedIds, highlight, highlightEnabled, onOpenAttachment,
                            onOpenLink, composer, dirty << 3 & 0x3ffc00);
                }
                index = nextIndex;
            }
            composer.q(false);
            // The popup follows the messages, so it sits below the last rendered message once no
            // message streams.
            if (noneStreaming != 0) {
                composer.X(-1303354228);
                int shifted = dirty >> 9;
                renderStatisticsPopup(reasoningInfo, durationMs, toolsExpanded, onCopy, onRedo, onDelete, composer,
                        dirty >> 24 & 0x70 | dirty << 3 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
                composer.q(false);
            } else {
                composer.X(-1303039981);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        // Reached after the folded or plain layout and after a skipped body; both register restart
        // tag 2 with the original changed word.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new RestartMessageList(messages, toolsExpanded, highlight, highlightEnabled, onOpenAttachment,
                onOpenLink, onCopy, onRedo, onDelete, durationMs, changed, 2);
        scope.d = restart;
    }

    /**
     * Reads key with JSONObject.optString and falls back to fallbackKey when the first value fails
     * the m9.i_2.u0 check. Example: with key "name" and fallbackKey "title" on {"title":"X"}, the
     * fallback "X" is returned whenever u0 holds for the name value.
     */
    public static final String pickJsonString(String key, String fallbackKey, JSONObject json) {
        String fallback = null;
        String value;
        if (json != null) {
            value = json.optString(key);
        } else {
            value = null;
        }
        // Only a null json leaves value null; the check turns it into an empty string before the
        // m9.i_2.u0 test.
        if (value == null) {
            value = "";
        }
        // When json is null the fallback is never read, so the result is an empty string.
        if (m9.i_2.u0(value)) {
            if (json != null) {
                fallback = json.optString(fallbackKey);
            }
            if (fallback == null) {
                return "";
            }
            return fallback;
        }
        return value;
    }

    /**
     * Routes one message by role. User messages go to showEntryCard with edit, copy, retry and
     * branch callbacks, while onRedo, onDelete and durationMs are not passed there. All other
     * roles go to renderMessage.
     */
    public static final void RenderMessage(ChatMessage message, boolean toolsExpanded, String highlight,
            boolean highlightEnabled, d9.c_2 onOpenAttachment, d9.c_2 onOpenLink, d9.a_2 onEdit, d9.a_2 onDelete,
            d9.a_2 onCopy, d9.a_2 onRedo, d9.a_2 onRetry, d9.c_2 onSwitchBranch, Long durationMs,
            p0.p_2 composer, int changed) {
        e9.k.e("onOpenAttachment", onOpenAttachment);
        e9.k.e("onOpenLink", onOpenLink);
        e9.k.e("onEdit", onEdit);
        e9.k.e("onDelete", onDelete);
        e9.k.e("onCopy", onCopy);
        e9.k.e("onRedo", onRedo);
        e9.k.e("onRetry", onRetry);
        e9.k.e("onSwitchBranch", onSwitchBranch);
        composer.Z(2003071945);
        int dirty0 = changed | (composer.h(message) ? 4 : 2) | (composer.g(toolsExpanded) ? 32 : 16);
        int dirty = dirty0 | (composer.f(highlight) ? 256 : 128) | (composer.g(highlightEnabled) ? 2048 : 1024)
                | (composer.h(onOpenLink) ? 131072 : 65536) | (composer.h(onEdit) ? 1048576 : 524288)
                | (composer.h(onDelete) ? 8388608 : 4194304) | (composer.h(onCopy) ? 67108864 : 33554432)
                | (composer.h(onRedo) ? 536870912 : 268435456);
        // The arguments after the tenth tracked one need a second bit word, dirty1, passed on
        // separately to renderMessage.
        int dirty1 = (composer.h(onRetry) ? 4 : 2) | (composer.h(onSwitchBranch) ? 32 : 16)
                | (composer.f(durationMs) ? 256 : 128);
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.D()) {
            composer.R();
        } else if (message.role == MessageRole.User) {
            composer.X(-758805064);
            int shifted = dirty1 << 12;
            showEntryCard(message, onOpenAttachment, onEdit, onCopy, onRetry, onSwitchBranch, composer,
                    dirty & 0xe | 0x30 | dirty >> 12 & 0x380 | dirty >> 15 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
            composer.q(false);
        } else {
            composer.X(-758536046);
            // finished is the opposite of streaming, so a message still streaming is drawn as
            // unfinished.
            boolean finished = !message.streaming;
            int up = dirty << 3;
            int down = dirty >> 3;
            renderMessage(message, toolsExpanded, finished, highlight, highlightEnabled, onOpenAttachment, onOpenLink,
                    onCopy, onRedo, onDelete, durationMs, composer,
                    dirty & 0x7e | up & 0x1c00 | up & 0xe000 | 0x30000 | up & 0x380000 | 0x1c00000 & down
                    | down & 0xe000000 | 0x70000000 & dirty << 6, dirty1 >> 6 & 0xe);
            composer.q(false);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartMessage(message, toolsExpanded, highlight, highlightEnabled, onOpenAttachment,
                    onOpenLink, onEdit, onDelete, onCopy, onRedo, onRetry, onSwitchBranch, durationMs, changed);
        }
    }

    /**
     * Returns the value of the first key that is present and not JSON null, or null when none
     * qualifies. Example: keys ("progress", "current") on {"progress":null,"current":3} skip
     * progress and return 3.
     */
    public static final Integer optFirstInt(JSONObject json, String... keys) {
        int length = keys.length;
        int index = 0;
        String key;
        while (true) {
            if (index >= length) {
                key = null;
                break;
            }
            key = keys[index];
            if (json.has(key) && !json.isNull(key)) {
                break;
            }
            index++;
        }
        if (key != null) {
            // optInt is used after the presence check, so a present but non-numeric value gives
            // optInt's default rather than moving on to the next key.
            return json.optInt(key);
        }
        return null;
    }

    /**
     * Draws a 28-unit clickable box with the surface colour at 0.72 alpha, holding a 16-unit icon
     * tinted textPrimary.
     */
    public static final void RenderHeaderLabel(o1.f_2 icon, String contentDescription, boolean enabled,
            d9.a_2 onClick, p0.p_2 composer, int changed) {
        composer.Z(312561748);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        // The composer is asked about an argument only when the caller's changed word has no bits
        // for it; the bits for enabled are always set to a fixed value.
        int dirty = ((changed & 0x30) == 0 ? dirty0 | (composer.f(contentDescription) ? 32 : 16) : dirty0) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            float size = 28;
            b1.n_2 modifier = b1.n_2.a;
            b1.q_2 button = androidx.compose.foundation.a_2.f(6,
                    androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifier, size),
                    c0.e_2.a), i1.x_2.b(0.72F, AetherColors.current().surface), i1.s_2.a), onClick, null, true);
            y1.c0_2 box = x.p_2.e(b1.b_2.M, false);
            int hash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 materialized = b1.a_2.c(button, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, box, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), hash)) {
                p4.e_2.k(hash, composer, hash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            long tint = AetherColors.current().textPrimary;
            m0.c1_2.b(icon, contentDescription, androidx.compose.foundation.layout.c_2.k(modifier, 16), tint, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composer.q(true);
            enabled = true;
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartHeaderLabel(icon, contentDescription, enabled, onClick, changed);
        }
    }

    /**
     * Returns null for text that passes the m9.i_2.u0 check, and otherwise tries to build a
     * JSONObject.
     */
    public static final JSONObject parseJsonObject(String text) {
        boolean blank = m9.i_2.u0(text);
        Object none = null;
        if (blank) {
            return null;
        }
        Object result;
        // Any Throwable from the constructor is caught and handed to s1.c_2.m, so parse errors
        // never propagate from here.
        try {
            result = new JSONObject(text);
        } catch (Throwable e) {
            result = s1.c_2.m(e);
        }
        // A result that is an o8.i_2 becomes null; anything else is cast to JSONObject and
        // returned.
        return (JSONObject) (!(result instanceof o8.i_2) ? result : none);
    }

    /**
     * Lays out a full-width row with title in textPrimary and subtitle in textSecondary, both
     * styled from the composer's typography.
     */
    public static final void RenderTitleSubtitle(String title, String subtitle, p0.p_2 composer, int changed) {
        composer.Z(350833171);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            x.q0_2 row = x.p0_2.a(x.j_2.f, b1.b_2.S, composer, 54);
            int hash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 materialized = b1.a_2.c(fillWidth, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, row, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), hash)) {
                p4.e_2.k(hash, composer, hash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typography)).l;
            m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty & 0xe, 0, 65530);
            // The subtitle style copies typography field k_2 and overrides one property with
            // o2.k.L; the other arguments keep their defaults.
            j2.i0 subtitleStyle = j2.i0.a(((m0.f4_2) composer.k(typography)).k_2, 0L, 0L, o2.k.L, null, 0L, 0L, null,
                    null, 16777211);
            m0.c4_2.b(subtitle, null, AetherColors.current().textSecondary, 0L, null, 0L, new u2.g_2(6), 0L, 0, false,
                    0, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 0, 65018);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartTextPair(changed, 0, title, subtitle);
        }
    }

    /**
     * Returns the current value of a state that p0.d_2.M produces for this attachment and size.
     */
    public static final i1.h_2 loadImagePainter(int size, ChatAttachment attachment, p0.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Integer boxedSize = size;
        // The SessionCleanupCoroutine producer is recreated only when the attachment or context
        // changes. size is not part of this check but goes to p0.d_2.M together with the
        // attachment.
        boolean invalid = composer.f(attachment) | composer.h(context);
        Object cached = composer.M();
        if (invalid || cached == p0.l_2.a) {
            cached = new SessionCleanupCoroutine(attachment, size, context, null);
            composer.h0(cached);
        }
        // The state value is read on every call and cast to i1.h_2, so callers get whatever the
        // producer has set so far, which may be null.
        return (i1.h_2) p0.d_2.M(null, attachment, boxedSize, (d9.e_2) cached, composer, 390).getValue();
    }
}
