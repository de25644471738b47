/*
 * Holds suspension state for CommandHandler.load, with key, lines and text kept in fields across
 * the pause.
 */
package app.commands;

import v8.c_2;

import java.util.List;

public final class LoadContinuation extends c_2 {
    public String key;
    public List lines;
    public String text;
    public Object result;
    public int suspendFlags;
    public final CommandHandler handler;

    public LoadContinuation(CommandHandler commandHandler, c_2 continuation) {
        super(continuation);
        this.handler = commandHandler;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The top bit marks this record as resumed before load is re-entered with a null argument.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.handler.load(null, this);
    }
}
