package app.commands;

import v8.c_2;

public final class ApplyContinuation extends c_2 {
    public String path;
    public String name;
    public Object result;
    public int suspendFlags;
    public final CommandRunner handler;

    public ApplyContinuation(CommandRunner commandHandler, c_2 continuation) {
        super(continuation);
        this.handler = commandHandler;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit, then re-enters valueHandleGetAndSet with
        // null; path and name come from these fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.handler.valueHandleGetAndSet(null, this);
    }
}
