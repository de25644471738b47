// Stand-in for kotlin.jvm.internal.Lambda (shortened name e9.l_2).
package e9;

import java.io.Serializable;

/**
 * Keeps the arity as kotlin.jvm.internal.Lambda does. It does not extend Lambda: its
 * kotlin.Function supertype would clash in Java source with the function type (raw or
 * parameterized) that each subclass implements, which supplies kotlin.Function itself.
 */
public abstract class l_2 implements Serializable {
    private final int arity;

    public l_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
