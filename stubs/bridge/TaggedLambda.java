// Stand-in for a kinded lambda bound to a view host (invented name bridge.TaggedLambda; kind 6 runs the host's observer callback).
package bridge;

public final class TaggedLambda implements d9.Function1 {
    public final int kind;
    public final Object target;

    public TaggedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object block) {
        ((d9.Function0) block).invoke();
        return o8.o_2.a;
    }
}
