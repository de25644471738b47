// Stand-in for the shared LinearInterpolator of androidx's animation helpers (shortened name q5.a_2; a is the instance).
package q5;

import android.view.animation.LinearInterpolator;

public final class a_2 {
    public static final LinearInterpolator a = new LinearInterpolator();
}
