// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (under the invented name saveable.Saveables): remembers init's value while the keys stay equal.
package saveable;

public final class Saveables {
    public static Object rememberSaveable(Object[] keys, Object saver, kotlin.jvm.functions.Function0 init, p0.p_2 composer, int changed, int defaults) {
        boolean changedKeys = false;
        for (Object key : keys) changedKeys |= composer.f(key);
        Object remembered = composer.M();
        if (changedKeys || remembered == p0.l_2.a) {
            remembered = init.invoke();
            composer.h0(remembered);
        }
        return remembered;
    }
}
