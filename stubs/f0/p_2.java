// Stand-in for com.posthog.android.internal.MainHandler (shortened name f0.p_2): a is a Handler on the main looper; also Compose's InputMethodManagerImpl(view), built with its view.
package f0;

import android.os.Handler;
import android.os.Looper;

public class p_2 {
    public final Handler a = new Handler(Looper.getMainLooper());

    public p_2() {
    }

    public p_2(Object view) {
    }
}
