// Stand-in for a foundation helper object (shortened name t.k): M is the empty frame callback of the pointer-hover polling loop.
package t;

public class k {
    public static final kotlin.jvm.functions.Function1<Object, Object> M = frameTimeNanos -> kotlin.Unit.INSTANCE;
}
