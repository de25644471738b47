// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (invented name internal.FunctionRefBase; receiver is the bound receiver).
package internal;

public class FunctionRefBase extends e9.i_2 {
    protected final Object receiver;

    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.receiver = J;
    }

    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.receiver = receiver;
    }
}
