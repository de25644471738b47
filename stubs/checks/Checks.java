// Stand-in for kotlin.jvm.internal.Intrinsics (invented name checks.Checks; name and value come in the other order).
package checks;

public class Checks extends e9.Intrinsics {
    protected Checks() {
    }

    public static void checkNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireParam(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
