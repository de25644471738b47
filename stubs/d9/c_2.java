// Stand-in for kotlin.jvm.functions.Function1 (shortened name d9.c_2, whose invoke is shortened to j).
package d9;

public interface c_2 extends functions.Callback1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
