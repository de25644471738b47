/*
 * Carries a path, a byte array, a registry, a name, an iterator and counters for a resumable
 * ToolRegistry.process call; v records the resumed value and calls process again with this object.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;
import java.util.Iterator;

public final class BytesContinuation extends v8.c_2 {
    public String path;
    public byte[] bytes;
    public ToolRegistry currentRegistry;
    public String name;
    public Iterator iterator;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ToolRegistry toolRegistry;

    public BytesContinuation(ToolRegistry toolRegistry, v8.c_2 completion) {
        super(completion);
        this.toolRegistry = toolRegistry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // If process returns the COROUTINE_SUSPENDED marker, that marker is returned unchanged so
        // the caller sees the suspension; any other outcome is wrapped in a new o8.j_2.
        Serializable outcome = this.toolRegistry.process(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new o8.j_2(outcome);
    }
}
