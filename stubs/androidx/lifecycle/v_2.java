// Stand-in for androidx.lifecycle.LifecycleRegistry (shortened name androidx.lifecycle.v_2): c is the current state, a adds and f removes an observer.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

public class v_2 extends Lifecycle {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    private final t_2 owner;
    /**
     * A HashMap keeps no order, so observers are moved in any order, unlike LifecycleRegistry,
     * which moves older observers up first and newer ones down first.
     */
    private final HashMap<r_2, Lifecycle.State> observers = new HashMap<>();

    public v_2(t_2 owner) {
        this.owner = owner;
    }

    // addObserver: the observer is brought up to the current state at once.
    public void a(r_2 observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, c == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED);
        sync(observer);
    }

    // removeObserver
    public void f(r_2 observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: c = Lifecycle.State.CREATED; break;
            case ON_START: case ON_PAUSE: c = Lifecycle.State.STARTED; break;
            case ON_RESUME: c = Lifecycle.State.RESUMED; break;
            case ON_DESTROY: c = Lifecycle.State.DESTROYED; break;
            default: throw new IllegalArgumentException(event + " has no target state");
        }
        for (r_2 observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(r_2 observer) {
        while (observers.containsKey(observer)) {
            Lifecycle.State at = observers.get(observer);
            Lifecycle.Event event;
            Lifecycle.State next;
            if (at.compareTo(c) < 0) {
                switch (at) {
                    case INITIALIZED: event = Lifecycle.Event.ON_CREATE; next = Lifecycle.State.CREATED; break;
                    case CREATED: event = Lifecycle.Event.ON_START; next = Lifecycle.State.STARTED; break;
                    default: event = Lifecycle.Event.ON_RESUME; next = Lifecycle.State.RESUMED; break;
                }
            } else if (at.compareTo(c) > 0 && at.compareTo(Lifecycle.State.CREATED) >= 0) {
                switch (at) {
                    case RESUMED: event = Lifecycle.Event.ON_PAUSE; next = Lifecycle.State.STARTED; break;
                    case STARTED: event = Lifecycle.Event.ON_STOP; next = Lifecycle.State.CREATED; break;
                    default: event = Lifecycle.Event.ON_DESTROY; next = Lifecycle.State.DESTROYED; break;
                }
            } else {
                return;
            }
            observers.put(observer, next);
            // Observers of other types get no events here, unlike LifecycleRegistry, which adapts
            // them, for example a DefaultLifecycleObserver.
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
