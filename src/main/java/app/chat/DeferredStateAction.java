/*
 * Holds an int and a target so that delivering the int can happen later, either as a Function0 or
 * through a(), which only forwards to invoke. The switching tag, fixed by whichever constructor is
 * used, decides which cast invoke applies to the target.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredStateAction implements Function0<Object>, d9.a_2 {
    public final Object target;
    public final int index;
    public final int switching;

    public DeferredStateAction(Function1 function1, int i) {
        this.switching = 3;
        this.target = function1;
        this.index = i;
    }

    public DeferredStateAction(int i, p0.z0_2 pendingCounter, int i2) {
        // Pass only 0, 1 or 2 here: any other tag reaches the Function1 cast and fails on a
        // p0.z0_2 target.
        this.switching = i2;
        this.index = i;
        this.target = pendingCounter;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    // Cases 0-2 write the index into the state holder; case 3 passes it to the callback.
    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                ((p0.z0_2) this.target).h(this.index);
                break;
            case 1:
                ((p0.z0_2) this.target).h(this.index);
                break;
            case 2:
                ((p0.z0_2) this.target).h(this.index);
                break;
            default:
                ((Function1) this.target).invoke(Integer.valueOf(this.index));
                break;
        }
        return Unit.INSTANCE;
    }
}
