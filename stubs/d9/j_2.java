// Stand-in for kotlin.jvm.functions.Function7 (shortened name d9.j_2, whose invoke is shortened to l).
package d9;

public interface j_2 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, o8.c_2 {
    Object l(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return l(p1, p2, p3, p4, p5, p6, p7);
    }
}
