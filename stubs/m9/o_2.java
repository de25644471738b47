// Stand-in for kotlin.text.StringsKt.toDoubleOrNull (under the shortened name m9.o_2).
package m9;

import kotlin.text.StringsKt;

public final class o_2 {
    public static Double X(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
