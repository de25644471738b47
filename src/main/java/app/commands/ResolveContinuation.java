package app.commands;

import v8.c_2;

public final class ResolveContinuation extends c_2 {
    public boolean second;
    public String value;
    public String path;
    public int index;
    public Integer limit;
    public boolean first;
    public Object result;
    public int suspendFlags;
    public final CommandRunner handler;

    public ResolveContinuation(CommandRunner commandHandler, c_2 continuation) {
        super(continuation);
        this.handler = commandHandler;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit, then re-enters valueHandleSet with null;
        // inputs must come from these fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.handler.valueHandleSet(null, this);
    }
}
