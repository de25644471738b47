// Stand-in for kotlin.SynchronizedLazyImpl, the value of lazy { } (under the shortened name o8.l_2; J is the value or n_2.a).
package o8;

import kotlin.jvm.functions.Function0;

public final class l_2 implements kotlin.Lazy, java.io.Serializable {
    public Function0 I;
    public volatile Object J = n_2.a;
    private final Object lock = this;

    public l_2(Function0 initializer) {
        this.I = initializer;
    }

    @Override
    public Object getValue() {
        Object value = J;
        if (value != n_2.a) {
            return value;
        }
        synchronized (lock) {
            if (J == n_2.a) {
                J = I.invoke();
                I = null;
            }
            return J;
        }
    }

    @Override
    public boolean isInitialized() {
        return J != n_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
