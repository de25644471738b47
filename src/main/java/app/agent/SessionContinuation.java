/*
 * Continuation for StreamReader.read. On resume it stores the result, sets label's sign bit and
 * calls the static read with its reader and this.
 */
package app.agent;

import d9.e_2;
import ma.j_2;
import v8.c_2;

public final class SessionContinuation extends c_2 {
    public j_2 L$0;
    public e_2 L$1;
    public StringBuilder L$2;
    public int label;
    public Object result;
    public final StreamReader this$0;

    public SessionContinuation(StreamReader reader, c_2 completion) {
        super(completion);
        this.this$0 = reader;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamReader.read(this.this$0, null, null, this);
    }
}
