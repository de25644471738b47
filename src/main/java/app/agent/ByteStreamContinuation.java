/*
 * Keeps the resume state of ToolRegistry.execute: a buffer, a reader, text and numeric positions.
 * v stores the incoming result, sets the top bit of flags and calls execute again with three nulls
 * and this object. A COROUTINE_SUSPENDED marker is returned as is; any other value is wrapped in
 * o8.j_2.
 */
package app.agent;

import java.io.ByteArrayOutputStream;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ByteStreamContinuation extends v8.c_2 {

    public final ToolRegistry owner;
    public ByteArrayOutputStream buffer;
    public ToolRegistry reader;
    public Object result;
    public String text;
    public int flags;
    public long position;
    public int offset;
    public int length;

    public ByteStreamContinuation(ToolRegistry toolRegistry, v8.c_2 continuation) {
        super(continuation);
        this.owner = toolRegistry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        Object objExecute = this.owner.execute(null, null, null, this);
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : new o8.j_2(objExecute);
    }
}
