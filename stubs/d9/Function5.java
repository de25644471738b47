// Stand-in for kotlin.jvm.functions.Function5 (invented name d9.Function5; callers implement invoke, a d9.h_2 may call k).
package d9;

public interface Function5 extends h_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object k(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}
