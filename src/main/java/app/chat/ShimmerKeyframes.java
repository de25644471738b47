package app.chat;

/** The shimmer's keyframes: one cycle of total ms; the highlight moves from -textWidth to textWidth during durationMillis and rests until the cycle ends. */
public final class ShimmerKeyframes implements d9.c_2 {
    public final float textWidth;
    public final int total;
    public final int durationMillis;

    public ShimmerKeyframes(float textWidth, int total, int durationMillis) {
        this.textWidth = textWidth;
        this.total = total;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object j(Object spec) {
        s.h0_2 keyframes = (s.h0_2) spec;
        keyframes.a = this.total;
        keyframes.a(-this.textWidth, 0);
        keyframes.a(this.textWidth, this.durationMillis);
        keyframes.a(this.textWidth, this.total);
        return o8.o_2.a;
    }
}
