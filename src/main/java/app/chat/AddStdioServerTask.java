/*
 * Coroutine state machine that passes the stdio server settings, the view model's application and
 * the chosen ShellEnvironment to AddStdioServerTaskKt.addStdioServerTask, then finishes with
 * o8.o_2.a. s copies all eight captured values into a new instance bound to the given
 * continuation. g builds that instance and runs v, and v picks up at the step held in label.
 * Whatever addStdioServerTask returns without suspending is discarded.
 */
package app.chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.agent.ShellEnvironment;

/**
 * Suspend block launched by saveStdIoMcpServer: runs addStdioServerTask with the id of the server
 * being edited (or null), the trimmed name and command, the argument, working-directory and
 * environment texts and the runtime to start the command in.
 */
public final class AddStdioServerTask extends v8.i_2 implements d9.e_2 {
    public final String previousId;
    public final ChatViewModel viewModel;
    public final String name;
    public final String command;
    public final String arguments;
    public final String workingDirectory;
    public final String environment;
    public final ShellEnvironment runtime;
    /**
     * 0 means the call has not been made; 1 means it has been started, and a resume only completes
     * the task.
     */
    public int label;

    public AddStdioServerTask(String previousId, ChatViewModel viewModel, String name, String command, String arguments,
            String workingDirectory, String environment, ShellEnvironment runtime, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.previousId = previousId;
        this.viewModel = viewModel;
        this.name = name;
        this.command = command;
        this.arguments = arguments;
        this.workingDirectory = workingDirectory;
        this.environment = environment;
        this.runtime = runtime;
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is unused; the copy carries only the captured fields, and its label
        // starts again at 0.
        return new AddStdioServerTask(this.previousId, this.viewModel, this.name, this.command, this.arguments,
                this.workingDirectory, this.environment, this.runtime, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((AddStdioServerTask) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public final Object v(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                s1.c_2.b0(result);
                // label must be set first: if the call returns COROUTINE_SUSPENDED, the coroutine
                // later re-enters v with label 1 and falls through to completion instead of adding
                // the server a second time.
                this.label = 1;
                if (AddStdioServerTaskKt.addStdioServerTask(this.viewModel.application, this.previousId, this.name, this.command,
                        this.arguments, this.workingDirectory, this.environment, this.runtime, this) == suspended) {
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
