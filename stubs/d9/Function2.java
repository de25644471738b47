// Stand-in for kotlin.jvm.functions.Function2 (invented name d9.Function2; callers implement invoke, a d9.e_2 may call g).
package d9;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
