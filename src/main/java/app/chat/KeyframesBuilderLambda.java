package app.chat;

import d9.c_2;
import e9.k;
import o8.o_2;
import s.h0_2;
import s.x_2;

// Keyframes spec builder for a single value
public final class KeyframesBuilderLambda implements c_2 {
    /**
     * The same value is stored at delayMillis and again at durationMillis, so it holds steady from
     * the delay until the spec ends.
     */
    public final int durationMillis;
    public final float value;
    public final int delayMillis;

    public KeyframesBuilderLambda(float value, int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.value = value;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object j(Object obj) {
        h0_2 spec = (h0_2) obj;
        k.e("$this$keyframes", spec);
        int dur = durationMillis;
        // The total is assigned before the keyframes are added, so the closing keyframe at dur
        // sits at the spec's end.
        spec.a = dur;
        // Value at the keyframe time, with easing
        spec.a(Float.valueOf(value), delayMillis).b = x_2.d;
        // Same value again at the end of the duration
        spec.a(Float.valueOf(value), dur);
        return o_2.a;
    }
}
