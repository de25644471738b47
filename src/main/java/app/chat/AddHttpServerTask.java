/*
 * Coroutine state machine that passes the HTTP server details, with the view model's application,
 * to AddHttpServerTaskKt.addHttpServerTask and finishes with o8.o_2.a. s copies the captured
 * fields into a fresh instance bound to a new continuation. g creates that instance and starts it
 * by calling v. v then resumes at the step stored in label.
 */
package app.chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend block launched by saveStreamableHttpMcpServer: runs addHttpServerTask with the id of the
 * server being edited (or null), the trimmed name and URL and the header lines.
 */
public final class AddHttpServerTask extends v8.i_2 implements d9.e_2 {
    public final String previousId;
    public final ChatViewModel viewModel;
    public final String name;
    public final String url;
    public final String headers;
    /**
     * Resume point: 0 before the call is made, 1 once it has been started.
     */
    public int label;

    public AddHttpServerTask(String previousId, ChatViewModel viewModel, String name, String url, String headers, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.previousId = previousId;
        this.viewModel = viewModel;
        this.name = name;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation continuation) {
        return new AddHttpServerTask(this.previousId, this.viewModel, this.name, this.url, this.headers, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((AddHttpServerTask) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public final Object v(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                s1.c_2.b0(result);
                // label is set before the call so that, if addHttpServerTask suspends, the next v
                // runs case 1 instead of starting the call again.
                this.label = 1;
                if (AddHttpServerTaskKt.addHttpServerTask(this.viewModel.application, this.previousId, this.name, this.url, this.headers, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                s1.c_2.b0(result);
                break;
            default:
                // Any label other than 0 or 1 is rejected.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return o8.o_2.a;
    }
}
