// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (invented name e9.FunctionReferenceImpl, a twin of e9.i_2).
package e9;

public class FunctionReferenceImpl extends i_2 {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
