// Stand-in for kotlin.jvm.functions.Function1 (invented name d9.Function1; callers implement invoke, a d9.c_2 may call j).
package d9;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }
}
