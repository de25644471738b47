// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (shortened name p0.e2_2): a key with a default value.
package p0;

public class e2_2 {
    private final kotlin.jvm.functions.Function0 defaultFactory;
    private Object defaultValue;
    private boolean made;

    public e2_2(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }

    // provides
    public Provided a(Object value) {
        return new Provided(this, value);
    }

    // ProvidedValue
    public static final class Provided {
        public final e2_2 local;
        public final Object value;

        Provided(e2_2 local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
