/*
 * Continuation object handed to ChatScreens.openFile. Its v method records the resumed value and
 * calls openFile again with this object.
 */
package app.chat;

import android.content.Context;

public final class OpenFileContinuation extends v8.c_2 {
    public Context L$0;
    public Object result;
    public int label;

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The OR sets the top bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        return ChatScreens.openFile(null, null, null, this);
    }

    public OpenFileContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
