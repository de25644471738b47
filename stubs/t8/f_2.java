// Stand-in for kotlin.coroutines.CoroutineContext.Element (shortened name t8.f_2): E is get, F fold, R minusKey, p plus.
package t8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface f_2 extends CoroutineContext.Element {
    f_2 E(g_2 key);

    Object F(Object initial, d9.e_2 operation);

    CoroutineContext R(g_2 key);

    @Override
    g_2 getKey();

    CoroutineContext p(CoroutineContext context);

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return key instanceof g_2 ? E((g_2) key) : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof g_2 ? R((g_2) key) : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return p(context);
    }
}
