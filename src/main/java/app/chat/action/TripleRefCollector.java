package app.chat.action;

import kotlin.coroutines.Continuation;

/**
 * Collects a node's interactions and counts them by kind in three IntRefs: starts (press, hover,
 * focus) in the first, ends in the second, cancellations in the third, told apart by the
 * interaction's class name.
 */
public final class TripleRefCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final e9.t_2 started;
    public final e9.t_2 ended;
    public final e9.t_2 cancelled;
    public final Object owner;
    public final int kind;

    public TripleRefCollector(e9.t_2 started, e9.t_2 ended, e9.t_2 cancelled, Object owner, int kind) {
        this.started = started;
        this.ended = ended;
        this.cancelled = cancelled;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object interaction, Continuation continuation) {
        String name = interaction.getClass().getSimpleName();
        if (name.contains("Cancel")) {
            cancelled.I++;
        } else if (name.contains("Release") || name.contains("Exit") || name.contains("Unfocus")) {
            ended.I++;
        } else {
            started.I++;
        }
        return o8.o_2.a;
    }
}
