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

    // Material icons (androidx.compose.material.icons) as ImageVectors.
    private static o1.f_2 icon_s;

    /** Icons.Rounded.Close (close, remove attachment), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 s() {
        if (icon_s == null) {
            icon_s = new o1.e_2("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_s;
    }

    private static o1.f_2 icon_w;

    /** Icons.Rounded.OpenInNew (open, app settings, install), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 w() {
        if (icon_w == null) {
            icon_w = new o1.e_2("Rounded.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_w;
    }

    private static o1.f_2 icon_z;

    /** Icons.Rounded.Settings (settings, grant), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 z() {
        if (icon_z == null) {
            icon_z = new o1.e_2("Rounded.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_z;
    }

    private static o1.f_2 icon_u;

    /** Icons.Rounded.Edit (edit), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 u() {
        if (icon_u == null) {
            icon_u = new o1.e_2("Rounded.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_u;
    }

    private static o1.f_2 icon_v;

    /** Icons.Rounded.Language (web tools), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 v() {
        if (icon_v == null) {
            icon_v = new o1.e_2("Rounded.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_v;
    }

    private static o1.f_2 icon_o;

    /** Icons.Rounded.KeyboardArrowUp (collapse, choose provider), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 o() {
        if (icon_o == null) {
            icon_o = new o1.e_2("Rounded.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_o;
    }
}
