// Stand-in for androidx.lifecycle.LifecycleObserver (shortened name androidx.lifecycle.r_2).
package androidx.lifecycle;

public interface r_2 {
}
