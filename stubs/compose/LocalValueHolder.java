// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (under the invented name compose.LocalValueHolder).
package compose;

public class LocalValueHolder extends p0.e2_2 {
    public LocalValueHolder(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
