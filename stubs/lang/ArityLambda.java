// Stand-in for kotlin.jvm.internal.Lambda (invented name lang.ArityLambda, a twin of e9.l_2).
package lang;

public abstract class ArityLambda extends e9.l_2 {
    public ArityLambda(int arity) {
        super(arity);
    }
}
