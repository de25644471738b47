// Stand-in for androidx.compose.ui.platform.WindowRecomposer_androidKt (shortened name app.callbacks.t3_2): a is getAnimationScaleFlowFor(context).
package app.callbacks;

import android.content.Context;
import android.provider.Settings;

public final class t3_2 {
    private t3_2() {
    }

    /** The system animator duration scale, as a state flow (read once; this stand-in does not observe later changes). */
    public static kotlinx.coroutines.flow.StateFlow a(Context context) {
        float scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(scale);
    }
}
