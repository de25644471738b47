/*
 * When the class loads, its static initializer sets whatRethrow to 0 and builds a Handler on the
 * main looper that dispatches to a RethrowingCallback.
 */
package app.timing;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

/** Creates the main-looper handler that uses {@link RethrowingCallback}. */
public abstract class HandlerHolder {

    public static final int whatRethrow;

    static {
        whatRethrow = 0;
        LinearInterpolator linearInterpolator = q5.a_2.a;
        new Handler(Looper.getMainLooper(), new RethrowingCallback());
    }
}
