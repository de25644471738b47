/*
 * Picks the version to show from a list of SessionKey entries and an optional ServerEntry
 * selection, and returns it in a SessionListState together with the unchanged list. f builds a
 * fresh instance holding both inputs and runs v at once with Unit.
 */
package app.agent;

import app.chat.db.ServerEntry;
import app.chat.db.SessionKey;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResolveDraftLambda extends v8.i_2 implements d9.f_2 {
    public List versions;
    public ServerEntry selector;

    public ResolveDraftLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object versions, Object selector, Object completion) {
        List list = (List) versions;
        ServerEntry serverEntry = (ServerEntry) selector;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        ResolveDraftLambda lambda = new ResolveDraftLambda(3, continuation);
        lambda.versions = list;
        lambda.selector = serverEntry;
        Unit unit = Unit.INSTANCE;
        return lambda.v(unit);
    }

    @Override
    public final Object v(Object obj) {
        ServerEntry serverEntry = this.selector;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        s1.c_2.b0(obj);
        // A null selector and a selector with a null version both count as draft.
        String str = serverEntry != null ? serverEntry.version : null;
        if (str == null) {
            str = "draft";
        }
        String str2 = null;
        if (str.equals("draft")) {
            str2 = str;
        } else {
            // Keep the selected version only if it is still among the available versions.
            List<SessionKey> list = this.versions;
            boolean z = true;
            // For an empty list the loop is skipped and str2 stays null, so any non-draft
            // selection falls through to the fallback below.
            if (!list.isEmpty()) {
                Iterator<SessionKey> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    }
                    if (e9.k.a(it.next().version, str)) {
                        break;
                    }
                }
                if (z) {
                    str2 = str;
                }
            }
        }
        if (str2 == null) {
            // Example: a selection of v2 against versions v1 and v3 is not found, so the result
            // comes from p8.m_2.f0 on that list, or draft if that yields null. A selection of
            // draft returns draft even for an empty list.
            SessionKey sessionKey = (SessionKey) p8.m_2.f0(this.versions);
            str2 = sessionKey != null ? sessionKey.version : null;
            if (str2 == null) {
                str2 = "draft";
            }
        }
        return new SessionListState(str2, this.versions);
    }
}
