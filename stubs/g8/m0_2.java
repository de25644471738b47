// Stand-in for a shortened class of outlined helpers (g8.m0_2): Kotlin string concatenation and hash steps, and short Compose call sequences (a replace group around a string resource, a spacer then a string, a spaced row policy, a path start).
package g8;

import java.util.List;

public final class m0_2 {
    private m0_2() {
    }

    /** "prefix" + value + "suffix", as Kotlin string templates compile. */
    public static String f(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    /** The data-class hash step for a list field: (list.hashCode() + hash) * factor. */
    public static int a(List list, int hash, int factor) {
        return (list.hashCode() + hash) * factor;
    }

    /** A replace group holding one stringResource call. */
    public static String l(p0.p_2 composer, int key, int id, p0.p_2 composer2, boolean isNode) {
        composer.X(key);
        String text = s1.c_2.X(id, composer2);
        composer.q(isNode);
        return text;
    }

    public static String w(p0.p_2 composer, int key, int id, p0.p_2 composer2, boolean isNode) {
        return l(composer, key, id, composer2, isNode);
    }

    /** An empty replace group for a when-branch that cannot match, then the exception to throw. */
    public static RuntimeException b(p0.p_2 composer, int key, boolean isNode) {
        composer.X(key);
        composer.q(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** A spacer of the given height, then a stringResource call. */
    public static String e(androidx.compose.ui.Modifier modifier, float height, p0.p_2 composer, int id, p0.p_2 composer2) {
        x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, height), composer);
        return s1.c_2.X(id, composer2);
    }

    /** Row measure policy with spacedBy(spacing) and a vertical alignment. */
    public static x.q0_2 p(float spacing, b1.h_2 verticalAlignment, p0.p_2 composer, int changed) {
        return x.p0_2.a(new x.g_2(spacing), verticalAlignment, composer, changed);
    }

    /** A path builder started with moveTo(x, y). */
    public static e9.y_2 c(float x, float y) {
        return new e9.y_2(0, (byte) 0).n(x, y);
    }
}
