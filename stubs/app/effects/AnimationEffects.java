// Stand-in for the LaunchedEffect block of a highlight animation (invented name app.effects.AnimationEffects): with a range set, the progress jumps to its target 1.
package app.effects;

public final class AnimationEffects extends v8.i_2 implements d9.e_2 {
    public final s.b_2 progress;
    public final p0.v0_2 range;
    public final p0.v0_2 duration;
    public final int kind;

    public AnimationEffects(s.b_2 progress, p0.v0_2 range, p0.v0_2 duration, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.progress = progress;
        this.range = range;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation completion) {
        return new AnimationEffects(progress, range, duration, completion, kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((AnimationEffects) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        if (range.getValue() != null) {
            progress.c.J.setValue(1.0F);
            progress.e.setValue(1.0F);
        }
        return o8.o_2.a;
    }
}
