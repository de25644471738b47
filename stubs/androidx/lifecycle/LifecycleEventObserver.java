// Stand-in for androidx.lifecycle.LifecycleEventObserver: an observer told each lifecycle event.
package androidx.lifecycle;

public interface LifecycleEventObserver extends r_2 {
    void onStateChanged(t_2 source, Lifecycle.Event event);
}
