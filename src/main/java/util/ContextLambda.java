package util;

import android.content.Context;

/** Text lambdas over a context, by kind. Kind 15: a tool run's exit code as text. */
public final class ContextLambda implements d9.Function1 {
    public final int kind;
    public final Context context;

    public ContextLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object exitCode) {
        return this.context.getString(com.baimoqilin.aether.R.string.tool_invocation_exit_code, exitCode);
    }
}
