// Stand-in for kotlin.text.StringsKt's replace and startsWith (under the invented name strings.StringPrefix).
package strings;

import kotlin.text.StringsKt;

public final class StringPrefix {
    public static String replacePrefix(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
