// Stand-in for kotlinx.coroutines.flow.FlowKt, distinct operators (shortened name r9.c0_2): i is distinctUntilChanged.
package r9;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class c0_2 {
    private c0_2() {
    }

    public static Flow i(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
