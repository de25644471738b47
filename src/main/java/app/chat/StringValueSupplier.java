/*
 * No-argument callback that passes the name of a stored server reference to a consumer when it
 * runs.
 */
package app.chat;

import app.agent.McpServerRef;
import core.EmptyResult;
import functions.Callback0;
import functions.Callback1;

public final class StringValueSupplier implements Callback0 {
    public final int kind;
    public final Callback1 consumer;
    public final McpServerRef source;

    public StringValueSupplier(Callback1 consumer, McpServerRef source, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kind does not change the result. The name is
        // read at invoke time, not at construction.
        switch (this.kind) {
            case 0:
                this.consumer.invoke(this.source.name);
                break;
            case 1:
                this.consumer.invoke(this.source.name);
                break;
            default:
                this.consumer.invoke(this.source.name);
                break;
        }
        return EmptyResult.INSTANCE;
    }
}
