// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (shortened name e9.i_2; J is the bound receiver).
package e9;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Holds a real FunctionReferenceImpl and hands arity, equals, hashCode and toString on to it. It
 * neither extends it nor implements kotlin.Function: in Java source a subclass that also
 * implements a function type (raw or parameterized, both occur) would inherit kotlin.Function twice
 * with different arguments; the function type the subclass implements supplies kotlin.Function.
 */
public class i_2 implements Serializable {
    public final Object J;
    private final FunctionReferenceImpl reference;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        this.reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
        this.J = reference.getBoundReceiver();
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
        this.J = receiver;
    }

    public int getArity() {
        return reference.getArity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && reference.equals(((i_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
