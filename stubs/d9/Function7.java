// Stand-in for kotlin.jvm.functions.Function7 (invented name d9.Function7; callers implement invoke, a d9.j_2 may call l).
package d9;

public interface Function7 extends j_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);

    @Override
    default Object l(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return invoke(p1, p2, p3, p4, p5, p6, p7);
    }
}
