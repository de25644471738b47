// Stand-in for a shortened grab-bag class qa.b_2: kotlin comparisons, sets, lazy, closeFinally, Material theme attributes.
package qa;

import android.content.Context;
import android.util.TypedValue;

import java.util.Set;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.SetsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    /** compareValues. */
    public static int k(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** setOf(element). */
    public static Set V(Object element) {
        return SetsKt.setOf(element);
    }

    /** build() of a set builder. */
    public static Set f(Set builder) {
        return java.util.Collections.unmodifiableSet(builder);
    }

    /** lazy(initializer). */
    public static o8.l_2 G(Function0 initializer) {
        return new o8.l_2(initializer);
    }

    /** AutoCloseable.closeFinally(cause). */
    public static void i(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Resolves a theme attribute, null when the theme lacks it. */
    public static TypedValue S(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    /** Resolves a theme attribute or fails naming the component that needs it. */
    public static TypedValue U(Context context, int attr, String errorMessageComponent) {
        TypedValue typedValue = S(context, attr);
        if (typedValue == null) {
            throw new IllegalArgumentException(errorMessageComponent + " needs the theme attribute " + context.getResources().getResourceName(attr));
        }
        return typedValue;
    }
}
