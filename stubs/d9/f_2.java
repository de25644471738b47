// Stand-in for kotlin.jvm.functions.Function3 (shortened name d9.f_2, whose invoke is shortened to f).
package d9;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, o8.c_2 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
