// Stand-in for kotlin.jvm.internal.Intrinsics (invented name checks.ParameterChecks; name and value come in the other order).
package checks;

public class ParameterChecks extends e9.Intrinsics {
    protected ParameterChecks() {
    }

    public static void requireParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
