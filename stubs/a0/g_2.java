// Stand-in for a merged coroutine lambda class (shortened name a0.g_2); kind 0: Room's withContext block that runs a transaction block on its session; kind 7: Compose's collection of the animation scale flow into a MotionDurationScale; kind 13: the text input request's cursor-anchor monitoring, which has nothing to follow here.
package a0;

import kotlin.coroutines.Continuation;

public final class g_2 extends v8.i_2 implements d9.e_2 {
    public int label;
    public final int kind;
    public final Object block;
    public final Object session;

    public g_2(d9.e_2 block, Object session, Continuation continuation) {
        this(block, session, continuation, 0);
    }

    public g_2(Object block, Object session, Continuation continuation, int kind) {
        super(2, continuation);
        this.block = block;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Continuation s(Object value, Continuation completion) {
        return new g_2(block, session, completion, kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((g_2) s(scope, (Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        switch (label) {
            case 0:
                s1.c_2.b0(result);
                label = 1;
                if (kind == 13) {
                    return o8.o_2.a;
                }
                if (kind == 7) {
                    // Every new animation scale becomes the duration scale factor.
                    app.callbacks.j2_2 durationScale = (app.callbacks.j2_2) session;
                    return ((kotlinx.coroutines.flow.Flow) block).collect((value, frame) -> {
                        durationScale.I.h(((Number) value).floatValue());
                        return o8.o_2.a;
                    }, this);
                }
                return ((d9.e_2) block).g(session, this);
            case 1:
                s1.c_2.b0(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
