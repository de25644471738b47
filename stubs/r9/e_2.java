// Stand-in for kotlinx.coroutines.flow.Flow (shortened name r9.e_2): e is collect.
package r9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends Flow {
    Object e(f_2 collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return e(collector instanceof f_2 ? (f_2) collector : collector::emit, continuation);
    }
}
