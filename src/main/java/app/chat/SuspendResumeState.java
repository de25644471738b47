/*
 * Continuation that, when resumed, records the outcome in result and calls ColumnLayoutKt.invoke
 * again, passing itself last and null or false for the rest.
 */
package app.chat;

import android.content.Context;

public final class SuspendResumeState extends v8.c_2 {
    public Object result;
    public int resumeState;
    public String name;
    public String path;
    public Context appContext;

    public SuspendResumeState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object v(Object outcome) {
        this.result = outcome;
        // ORing in Integer.MIN_VALUE sets only the sign bit; the low 31 bits of resumeState stay
        // as they were.
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this continuation.
        return ColumnLayoutKt.invoke(null, null, null, null, false, this);
    }
}
