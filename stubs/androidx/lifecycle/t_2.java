// Stand-in for androidx.lifecycle.LifecycleOwner (shortened name androidx.lifecycle.t_2; f is getLifecycle).
package androidx.lifecycle;

public interface t_2 {
    v_2 f();

    // getLifecycle under its other name
    default v_2 lifecycle() {
        return f();
    }
}
