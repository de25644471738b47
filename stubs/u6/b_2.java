// Stand-in for com.posthog.android.replay.internal.NextDrawListener (shortened name u6.b_2): session replay records nothing, so a draw triggers nothing.
package u6;

import android.view.View;
import android.view.ViewTreeObserver;

public class b_2 implements ViewTreeObserver.OnDrawListener {
    public final View a;
    public final f0.p_2 b;
    public final x6.o_2 c;
    public final d9.a_2 d;
    public final d9.a_2 e;

    public b_2(View view, f0.p_2 mainHandler, x6.o_2 dateProvider, d9.a_2 onDrawCallback, d9.a_2 onViewDetached) {
        this.a = view;
        this.b = mainHandler;
        this.c = dateProvider;
        this.d = onDrawCallback;
        this.e = onViewDetached;
    }

    @Override
    public void onDraw() {
    }
}
