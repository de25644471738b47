package e5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.t_2;

import app.chat.ChatViewModel;

/**
 * Lifecycle observer that dispatches on kind. Kind 1: when the screen resumes, the view model
 * refreshes what the setup screens show (Termux, root, settings may have changed meanwhile).
 */
public final class KindedLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public KindedLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(t_2 source, Lifecycle.Event event) {
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            ((ChatViewModel) target).refresh();
        }
    }
}
