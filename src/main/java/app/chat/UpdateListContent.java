/*
 * Fills a LazyColumn scope with one interval whose item count is the size of the stored list when
 * invoke runs. The interval is built from a DispatchLambda over the list, a ListCallbackInvoker
 * over the list, and a ComposableContent wrapping ChatSessionItemLambda. That lambda receives
 * every other stored field: the title, the map, the expanded keys, both MutableStates and the four
 * callbacks.
 */
package app.chat;

import a2.LazyListInterval;
import app.agent.ChatStoreQueries;
import app.callbacks.DispatchLambda;
import d9.Function1;
import d9.Function2;
import e9.Intrinsics;
import o8.Unit;
import p0.MutableState;
import x0.ComposableContent;
import y.LazyListScope;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpdateListContent implements Function1 {
    public final List items;
    public final String title;
    public final Map extras;
    public final Set expandedKeys;
    public final MutableState updateState;
    public final MutableState installState;
    public final Function1 onInstall;
    public final Function2 onDismiss;
    public final Function1 onRetry;
    public final Function1 onSelect;

    public UpdateListContent(List list, String str, Map map, Set set, MutableState mutableState, MutableState mutableState2, Function1 function1, Function2 function2, Function1 function12, Function1 function13) {
        this.items = list;
        this.title = str;
        this.extras = map;
        this.expandedKeys = set;
        this.updateState = mutableState;
        this.installState = mutableState2;
        this.onInstall = function1;
        this.onDismiss = function2;
        this.onRetry = function12;
        this.onSelect = function13;
    }

    @Override // d9.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The receiver scope is checked for null before its interval list is touched.
        Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
        List list = this.items;
        // The count and both list-based helpers use the same list reference, so they agree only as
        // long as that list does not change size between calls.
        lazyListScope.intervals.addInterval(list.size(), new LazyListInterval(new DispatchLambda(new ChatStoreQueries(19), 23, list), new ListCallbackInvoker(0, list), new ComposableContent(-632812321, new ChatSessionItemLambda(list, this.title, this.extras, this.expandedKeys, this.updateState, this.installState, this.onInstall, this.onDismiss, this.onRetry, this.onSelect), true)));
        return Unit.INSTANCE;
    }
}
