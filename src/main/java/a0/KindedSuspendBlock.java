package a0;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend blocks merged by kind. Kind 26 is the terminal screen's launch-spec loader: it calls
 * createLaunchSpec, puts a successful spec into launchSpecState and a failure's message into
 * errorState. Kind 23 installs the Alpine preset profileId through the view model.
 */
public final class KindedSuspendBlock extends v8.i_2 implements d9.e_2 {
    public final int kind;
    public int label;
    public final d9.c_2 createLaunchSpec;
    public final p0.d2_2 launchSpecState;
    public final p0.d2_2 errorState;
    /** Kind 23 (an Alpine preset chosen in the settings): the view model and the preset id. */
    public final app.chat.ChatViewModel viewModel;
    public final String profileId;

    public KindedSuspendBlock(app.chat.ChatViewModel viewModel, String profileId, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.createLaunchSpec = null;
        this.launchSpecState = null;
        this.errorState = null;
        this.viewModel = viewModel;
        this.profileId = profileId;
    }

    public KindedSuspendBlock(d9.c_2 createLaunchSpec, p0.d2_2 launchSpecState, p0.d2_2 errorState, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.createLaunchSpec = createLaunchSpec;
        this.launchSpecState = launchSpecState;
        this.errorState = errorState;
        this.viewModel = null;
        this.profileId = null;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((KindedSuspendBlock) s(obj, (kotlin.coroutines.Continuation) obj2)).v(o8.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object obj, kotlin.coroutines.Continuation continuation) {
        if (this.kind == 23) {
            return new KindedSuspendBlock(this.viewModel, this.profileId, continuation, this.kind);
        }
        return new KindedSuspendBlock(this.createLaunchSpec, this.launchSpecState, this.errorState, continuation, this.kind);
    }

    @Override
    public final Object v(Object obj) {
        if (this.kind == 23) {
            s1.c_2.b0(obj);
            this.viewModel.installAlpinePackageProfile(this.profileId);
            return o8.o_2.a;
        }
        Object result;
        switch (this.label) {
            case 0:
                s1.c_2.b0(obj);
                this.label = 1;
                result = this.createLaunchSpec.j(this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                result = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The spec comes as a Result: boxed when it was ready at once, unboxed after a suspension.
        Object value = result instanceof o8.j_2 ? ((o8.j_2) result).I : result;
        Throwable error = o8.j_2.a(value);
        if (error == null) {
            ((p0.v0_2) this.launchSpecState).setValue(value);
        } else {
            String message = error.getMessage();
            ((p0.v0_2) this.errorState).setValue(message == null ? error.toString() : message);
        }
        return o8.o_2.a;
    }
}
