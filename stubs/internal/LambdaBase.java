// Stand-in for kotlin.jvm.internal.Lambda (invented name internal.LambdaBase, a twin of e9.l_2).
package internal;

public abstract class LambdaBase extends e9.l_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
