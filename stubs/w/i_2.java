// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (shortened name w.i_2): interactions (also a) is a shared flow the emitted ones go to.
package w;

public final class i_2 {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> interactions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a = interactions;
}
