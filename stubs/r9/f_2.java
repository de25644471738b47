// Stand-in for kotlinx.coroutines.flow.FlowCollector (shortened name r9.f_2): r is emit.
package r9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector {
    Object r(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return r(value, continuation);
    }
}
