// Stand-in for the DisposableEffectResult that unregisters a component callback (invented name app.callbacks.CallbacksDisposable).
package app.callbacks;

import android.content.ComponentCallbacks;
import android.content.Context;

public final class CallbacksDisposable {
    public final Context context;
    public final int kind;
    public final ComponentCallbacks callback;

    public CallbacksDisposable(Context context, int kind, ComponentCallbacks callback) {
        this.context = context;
        this.kind = kind;
        this.callback = callback;
    }

    public void dispose() {
        context.getApplicationContext().unregisterComponentCallbacks(callback);
    }
}
