/*
 * Wraps a Kotlin function reference to isNotBlank and exposes it through the shared IS_NOT_BLANK
 * instance as a one-argument predicate on strings. It returns a boxed Boolean.
 */
package app.chat;

import d9.Function1;
import e9.FunctionReferenceImpl;
import e9.Intrinsics;
import kotlin.text.StringsKt;

public final class NotBlankPredicate extends FunctionReferenceImpl implements Function1 {
    /**
     * Arguments: arity 1, the owner class, the function name and its JVM signature.
     */
    public static final NotBlankPredicate IS_NOT_BLANK = new NotBlankPredicate(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override // d9.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter("p0", str);
        // Example: "   " gives false and " a " gives true. A null argument fails the check above
        // instead of returning false.
        return Boolean.valueOf(!StringsKt.isBlank(str));
    }

    public NotBlankPredicate(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
