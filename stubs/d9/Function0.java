// Stand-in for kotlin.jvm.functions.Function0 (invented name d9.Function0; callers implement invoke, a d9.a_2 may call a).
package d9;

public interface Function0<R> extends a_2 {
    @Override
    R invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
