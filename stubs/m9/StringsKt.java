// Stand-in for kotlin.text.StringsKt (under the name m9.StringsKt).
package m9;

public final class StringsKt {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
