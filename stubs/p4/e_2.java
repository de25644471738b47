// Stand-in for a shortened grab-bag class p4.e_2: Compose's Updater.set for the composite key hash, the end of withTransform (m), and compiler-outlined data-class hash and toString steps.
package p4;

public final class e_2 {
    // Updater.set(compositeKeyHash, SetCompositeKeyHash): the key is remembered; there is no node to set it on.
    public static void k(int hash, p0.p_2 composer, int key, Object setter) {
        composer.h0(key);
    }

    // End of withTransform: the canvas restore draws nothing; the draw context's size is set back.
    public static void m(a2.b2_2 drawContext, long size) {
        drawContext.size = size;
    }

    // Data-class hash steps: (hash + value's hash) * factor.
    public static int c(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int b(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String e(String start, Object value, String end) {
        return start + value + end;
    }

    public static String f(String start, Object first, String middle, Object second, String end) {
        return start + first + middle + second + end;
    }

    public static StringBuilder i(String start, Object first, String middle, Object second, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    public static void p(StringBuilder builder, Object first, String middle, Object second, String next) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
    }
}
