/*
 * Holds suspension state for CommandHandler.save. Its fields carry save's path, name, value,
 * description, append flag, limit and index across the pause.
 */
package app.commands;

import v8.c_2;

public final class SaveContinuation extends c_2 {
    public String path;
    public String name;
    public String value;
    public String description;
    public boolean append;
    public Integer limit;
    public int index;
    public Object result;
    public int suspendFlags;
    public final CommandHandler handler;

    public SaveContinuation(CommandHandler commandHandler, c_2 continuation) {
        super(continuation);
        this.handler = commandHandler;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // save is re-entered with null, so it must rely on these fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.handler.save(null, this);
    }
}
