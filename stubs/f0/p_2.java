// Stand-in for com.posthog.android.internal.MainHandler (shortened name f0.p_2): a is a Handler on the main looper.
package f0;

import android.os.Handler;
import android.os.Looper;

public class p_2 {
    public final Handler a = new Handler(Looper.getMainLooper());
}
