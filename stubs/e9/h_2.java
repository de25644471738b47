// Stand-in for kotlin.jvm.functions.FunctionN (shortened name e9.h_2, whose vararg invoke is shortened to h).
package e9;

import kotlin.Unit;
import kotlin.jvm.functions.FunctionN;

/** Raw FunctionN, so that it meets o8.c_2 (raw kotlin.Function) in the one class that implements both. */
public interface h_2 extends FunctionN<Object> {
    void h(Object[] args);

    @Override
    default Object invoke(Object... args) {
        h(args);
        return Unit.INSTANCE;
    }
}
