package app.chat.action;

import kotlin.coroutines.Continuation;

/**
 * Collects a component's interactions (the flow of its interaction source) and counts them in the
 * captured IntRef; kind 6 is the surface's collector.
 */
public final class RefStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final e9.t_2 count;
    public final int kind;
    public final Object owner;

    public RefStateCollector(e9.t_2 count, int kind, Object owner) {
        this.count = count;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object emit(Object interaction, Continuation continuation) {
        count.I++;
        return o8.o_2.a;
    }
}
