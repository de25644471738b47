/*
 * Runs one MCP server step as a resumable state machine. g makes a fresh copy through s, bound to
 * the given continuation, and starts it by calling v with the unit value. The first pass of v
 * hands the result to s1.c_2.b0, sets label to 1 and calls the step that kind selects. If the step
 * returns the suspension marker, v returns it too and is later resumed with label 1, which only
 * hands the result to b0 and finishes.
 */
package app.chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend block launched in the view model scope for one MCP server switch; kind picks the step
 * in ServerOpTask.kt: 0 enables or disables a server, 1 writes the model setting, 2 the settings
 * flag and 3 the tool setting.
 */
public final class ServerOpTask extends v8.i_2 implements d9.e_2 {
    public final ChatViewModel viewModel;
    public final String serverId;
    public final boolean enabled;
    public final int kind;
    /**
     * Resume point: 0 before the step is started, 1 after it; any other value makes v throw.
     */
    public int label;

    public ServerOpTask(ChatViewModel viewModel, String serverId, boolean enabled, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.serverId = serverId;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation continuation) {
        return new ServerOpTask(this.viewModel, this.serverId, this.enabled, continuation, this.kind);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ServerOpTask) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public final Object v(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                s1.c_2.b0(result);
                // Set before the call, so a resume after suspension takes case 1 and does not run
                // the step a second time.
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 0:
                        outcome = ServerOpTaskKt.serverOpStep0(this.viewModel, this.serverId, this.enabled, this);
                        break;
                    case 1:
                        outcome = ServerOpTaskKt.serverOpStep1(this.viewModel, this.serverId, this.enabled, this);
                        break;
                    case 2:
                        outcome = ServerOpTaskKt.serverOpStep2(this.viewModel, this.serverId, this.enabled, this);
                        break;
                    // Any kind other than 0, 1 or 2, negative values included, runs step 3.
                    default:
                        outcome = ServerOpTaskKt.serverOpStep3(this.viewModel, this.serverId, this.enabled, this);
                        break;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            case 1:
                s1.c_2.b0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return o8.o_2.a;
    }
}
