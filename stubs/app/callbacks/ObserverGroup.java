// Stand-in for Compose's snapshot-observing text-input session group (invented name app.callbacks.ObserverGroup): weak references to sessions under a lock.
package app.callbacks;

import bridge.TaggedLambda;
import containers.ObjectVector;
import tracking.ChangeTracker;

public final class ObserverGroup {
    public final Object lock = new Object();
    public final ObjectVector references = new ObjectVector();
    public final ChangeTracker tracker;
    public final TaggedLambda onChange;
    public boolean closed;

    public ObserverGroup(ChangeTracker tracker, TaggedLambda onChange) {
        this.tracker = tracker;
        this.onChange = onChange;
    }
}
