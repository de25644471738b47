/*
 * Item renderer for the session list: given an item scope, an index, a composer and flag bits, it
 * draws the session at that index with ChatSessionItemKt.ChatSessionItem. It marks the row
 * selected by comparing the session id with selectedId, and picks a status chip from statuses and
 * unviewedIds. It builds four actions bound to the session and reuses each earlier one unless its
 * inputs report a change. The lists, map, states and callbacks are shared by every index and are
 * only read here.
 */
package app.chat;

import app.agent.SessionExecutionState;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatSessionItemLambda extends e9.l_2 implements d9.g_2 {
    public final List sessions;
    public final String selectedId;
    public final Map statuses;
    public final Set unviewedIds;
    public final p0.v0_2 listState;
    public final p0.v0_2 scrollState;
    public final d9.c_2 onSessionClick;
    public final d9.e_2 onRename;
    public final d9.c_2 onPin;
    public final d9.c_2 onArchive;

    public ChatSessionItemLambda(List list, String str, Map map, Set set, p0.v0_2 mutableState, p0.v0_2 mutableState2, d9.c_2 function1, d9.e_2 function2, d9.c_2 function12, d9.c_2 function13) {
        super(4);
        this.sessions = list;
        this.selectedId = str;
        this.statuses = map;
        this.unviewedIds = set;
        this.listState = mutableState;
        this.scrollState = mutableState2;
        this.onSessionClick = function1;
        this.onRename = function2;
        this.onPin = function12;
        this.onArchive = function13;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        y.b_2 itemScope = (y.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        p0.p_2 composer = (p0.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Unless the caller already set bits under 6 or 48, bit 4 or 2 is added from
        // composer.f(itemScope) and bit 32 or 16 from composer.d(intValue).
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146 and composer.D() holds; for
        // example, a caller value of 128 with both checks false becomes 128 | 2 | 16 = 146.
        if ((intValue2 & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // intValue must be a valid index into sessions, or get throws.
            ChatSession chatSession = (ChatSession) this.sessions.get(intValue);
            composer.X(-749656474);
            String str = chatSession.sessionId;
            boolean selected = e9.k.a(str, this.selectedId);
            SessionExecutionState sessionExecutionState = (SessionExecutionState) this.statuses.get(str);
            // A running status takes priority over an unviewed mark, so a session that is both
            // shows Working; a missing status counts as not running.
            SessionListChip sessionListChip = sessionExecutionState != null && sessionExecutionState.isRunning ? SessionListChip.Working : this.unviewedIds.contains(str) ? SessionListChip.UnviewedComplete : SessionListChip.None;
            p0.v0_2 mutableState = this.listState;
            boolean f = composer.f(mutableState);
            p0.v0_2 mutableState2 = this.scrollState;
            boolean f2 = composer.f(mutableState2) | f;
            d9.c_2 function12 = this.onSessionClick;
            boolean f3 = composer.f(function12) | f2 | composer.h(chatSession);
            Object remembered = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            // The click action is rebuilt when either state, the click callback or the session
            // reports a change, or when remembered equals empty; otherwise the earlier
            // ResetDraftAction is reused.
            if (f3 || remembered == empty) {
                remembered = new ResetDraftAction(function12, chatSession, mutableState, mutableState2);
                composer.h0(remembered);
            }
            d9.a_2 function0 = (d9.a_2) remembered;
            d9.e_2 function2 = this.onRename;
            boolean f4 = composer.f(function2) | composer.h(chatSession);
            Object remembered2 = composer.M();
            if (f4 || remembered2 == empty) {
                remembered2 = new TouchEventDispatcher(function2, 0, chatSession);
                composer.h0(remembered2);
            }
            d9.c_2 function13 = (d9.c_2) remembered2;
            d9.c_2 function14 = this.onPin;
            boolean f5 = composer.f(function14) | composer.h(chatSession);
            Object remembered3 = composer.M();
            if (f5 || remembered3 == empty) {
                // Pin and archive share CallbackRunnable, told apart by its last argument: 0 for
                // onPin and 1 for onArchive.
                remembered3 = new CallbackRunnable(function14, chatSession, 0);
                composer.h0(remembered3);
            }
            d9.a_2 function02 = (d9.a_2) remembered3;
            d9.c_2 function15 = this.onArchive;
            boolean f6 = composer.f(function15) | composer.h(chatSession);
            Object remembered4 = composer.M();
            if (f6 || remembered4 == empty) {
                remembered4 = new CallbackRunnable(function15, chatSession, 1);
                composer.h0(remembered4);
            }
            ChatSessionItemKt.ChatSessionItem(chatSession, selected, sessionListChip, function0, function13, function02, (d9.a_2) remembered4, composer, 0);
            composer.q(false);
        }
        return o8.o_2.a;
    }
}
