/*
 * A coroutine body that the composition restarts whenever detail changes. s copies the captured
 * state onto a new completion, g builds that copy and runs it, and v does the work without
 * suspending.
 */
package app.chat;

/** AnimatedTextBlock's effect keyed on detail (kind 0): a blank detail closes the detail section. */
public final class DetailEffectLambdas extends v8.i_2 implements d9.e_2 {
    public final String detail;
    public final p0.v0_2 showDetail;
    public final int kind;

    public DetailEffectLambdas(String detail, p0.v0_2 showDetail, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.detail = detail;
        this.showDetail = showDetail;
        this.kind = kind;
    }

    @Override
    public kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation completion) {
        // Each restart gets its own instance that shares the same detail string and showDetail
        // state.
        return new DetailEffectLambdas(this.detail, this.showDetail, completion, this.kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        // The value s receives is not used, and v is started with Unit.
        return ((DetailEffectLambdas) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        // When detail is not blank, showDetail keeps its current value.
        if (m9.i_2.u0(this.detail)) {
            this.showDetail.setValue(Boolean.FALSE);
        }
        return o8.o_2.a;
    }
}
