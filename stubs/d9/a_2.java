// Stand-in for kotlin.jvm.functions.Function0 (shortened name d9.a_2, whose invoke is shortened to a).
package d9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, o8.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
