/*
 * Holds suspension state for CommandHandler.decode. On resumption it stores the value, marks
 * itself resumed and calls decode again with itself.
 */
package app.commands;

import org.json.JSONException;
import v8.c_2;

public final class DecodeContinuation extends c_2 {
    public CommandHandler resolved;
    public String name;
    public String path;
    public Object result;
    public int suspendFlags;
    public final CommandHandler handler;

    public DecodeContinuation(CommandHandler commandHandler, c_2 continuation) {
        super(continuation);
        this.handler = commandHandler;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        // decode is re-entered with four nulls, so its inputs must come from these fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.handler.decode(null, null, null, null, this);
    }
}
