// Stand-in for kotlin.jvm.functions.Function4 (invented name d9.Function4; callers implement invoke, a d9.g_2 may call q).
package d9;

public interface Function4 extends g_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object q(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
