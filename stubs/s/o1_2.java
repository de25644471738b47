// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec (shortened name s.o1_2): b getDurationNanos, j getValueFromNanos, x getVelocityFromNanos, z getEndVelocity.
package s;

public interface o1_2 {
    long b(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 j(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 x(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 z(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);
}
