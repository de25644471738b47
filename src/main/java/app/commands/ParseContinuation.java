package app.commands;

import v8.c_2;

public final class ParseContinuation extends c_2 {
    public String path;
    public String value;
    public int second;
    public int first;
    public Integer limit;
    public Object result;
    public int suspendFlags;
    public final CommandRunner handler;

    public ParseContinuation(CommandRunner commandHandler, c_2 continuation) {
        super(continuation);
        this.handler = commandHandler;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit, then re-enters messageConstructor with null;
        // inputs must come from these fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.handler.messageConstructor(null, this);
    }
}
