// Stand-in for kotlin.jvm.functions.Function3 (invented name d9.Function3; callers implement invoke, a d9.f_2 may call f).
package d9;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
