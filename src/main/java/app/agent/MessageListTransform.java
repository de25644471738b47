/*
 * Applies one of two edits, chosen by mode, to a session execution state's pending inputs. Mode 0
 * appends an entry built from the queued event, and every other mode removes entries with the
 * event's id. Both return a SessionExecutionState.copy holding the new list.
 */
package app.agent;

import java.util.ArrayList;

public final class MessageListTransform implements d9.c_2 {

    public final QueuedEvent target;
    /**
     * 0 selects the append branch in j; any other value, negative ones included, selects removal.
     */
    public final int mode;

    public MessageListTransform(QueuedEvent queuedEvent, int mode) {
        this.mode = mode;
        this.target = queuedEvent;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.mode) {
            case 0:
            {
                // Appends the queued event as a pending input with a 72-character preview.
                SessionExecutionState sessionExecutionState = (SessionExecutionState) obj;
                e9.k.e("current", sessionExecutionState);
                // No duplicate check is made, so applying mode 0 twice for one event leaves two
                // entries with the same id.
                return SessionExecutionState.copy(sessionExecutionState, null, null, null, null, null, null, p8.m_2.p0(sessionExecutionState.pendingInputs, new PendingSessionInput(target.id, target.kind, m9.i_2.K0(target.message.text, 72), target.message.attachments.size())), null, 383);
            }
            default:
            {
                // Removes the pending input that belongs to the queued event.
                SessionExecutionState sessionExecutionState2 = (SessionExecutionState) obj;
                e9.k.e("current", sessionExecutionState2);
                Iterable list = sessionExecutionState2.pendingInputs;
                ArrayList arrayList = new ArrayList();
                // Only entries whose id differs from the event's are kept, so every entry with
                // that id is dropped; an id that is not present leaves an equal list.
                for (Object input : list) {
                    if (!e9.k.a(((PendingSessionInput) input).id, target.id)) {
                        arrayList.add(input);
                    }
                }
                return SessionExecutionState.copy(sessionExecutionState2, null, null, null, null, null, null, arrayList, null, 383);
            }
        }
    }
}
