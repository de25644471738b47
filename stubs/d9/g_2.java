// Stand-in for kotlin.jvm.functions.Function4 (shortened name d9.g_2, whose invoke is shortened to q).
package d9;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, o8.c_2 {
    Object q(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return q(p1, p2, p3, p4);
    }
}
