// Stand-in for kotlin.text.StringsKt's StringsJVM and number-conversion members (under the shortened name m9.p_2).
package m9;

import kotlin.text.StringsKt;

public final class p_2 {
    public static boolean Y(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // equals(other, ignoreCase = true); the constant argument is folded into the member.
    public static boolean Z(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static boolean f0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer g0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long h0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
