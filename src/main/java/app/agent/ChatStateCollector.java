/*
 * Flow collector that copies each emitted value into one of its owner AgentSession's state
 * holders, chosen by kind: 0 for settings, 1 for the extensions state, and anything else for the
 * cancel-call list. Kind 0 also starts the foreground service when keep-alive is on and some
 * session is running.
 */
package app.agent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChatStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    public final AgentSession owner;

    public ChatStateCollector(AgentSession scopedOwner, int kind) {
        this.kind = kind;
        this.owner = scopedOwner;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                AgentConfig mcpSessionState = (AgentConfig) obj;
                AgentSession scopedOwner = this.owner;
                scopedOwner.settingsState.setValue(mcpSessionState);
                // The foreground service starts at most once per emission: the loop stops at the
                // first SessionExecutionState whose isRunning is set. When keepAliveEnabled is
                // false the map is not looked at.
                if (mcpSessionState.keepAliveEnabled) {
                    Iterable iterableValues = (Iterable) ((Map) scopedOwner.emptyState.getValue()).values();
                    // An empty Collection is skipped without creating an iterator, while an
                    // Iterable that is not a Collection is always walked.
                    if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
                        Iterator it = iterableValues.iterator();
                        while (it.hasNext()) {
                            if (((SessionExecutionState) it.next()).isRunning) {
                                scopedOwner.startForegroundService();
                                return o8.o_2.a;
                            }
                        }
                    }
                }
                return o8.o_2.a;
            case 1:
                AgentExtensionsState agentExtensionsState = (AgentExtensionsState) obj;
                this.owner.combinedState.setValue(agentExtensionsState);
                return o8.o_2.a;
            default:
                List list = (List) obj;
                this.owner.cancelCalls.setValue(list);
                return o8.o_2.a;
        }
    }
}
