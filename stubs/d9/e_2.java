// Stand-in for kotlin.jvm.functions.Function2 (shortened name d9.e_2, whose invoke is shortened to g).
package d9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, o8.c_2 {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
