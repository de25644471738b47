// Stand-in for a shortened grab-bag class y4.t_2: kotlin.ranges coerceAtLeast, androidx.room.util.SQLiteStatementUtil (its storage member), geometry Offset(x, y) and Material icon getters.
package y4;

public final class t_2 {
    /** coerceAtLeast of kotlin.ranges: value, raised to minimum when below it. */
    public static long e(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** getColumnIndexOrThrow: the index of the named result column. */
    public static int B(f5.c_2 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) return i;
        }
        for (int i = 0; i < count; i++) {
            if (("`" + name + "`").equals(statement.getColumnName(i))) return i;
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** Offset(x, y) of androidx.compose.ui.geometry: x in the high 32 bits, y in the low 32 bits (the boxed class is h1.c_2). */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Material icons (androidx.compose.material.icons) as ImageVectors.
    private static o1.f_2 icon_z;

    /** Icons.Rounded.InsertDriveFile (files attachment), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 z() {
        if (icon_z == null) {
            icon_z = new o1.e_2("Rounded.InsertDriveFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_z;
    }

    private static o1.f_2 icon_N;

    /** Icons.Rounded.Terminal (shell tools, Termux, stdio server), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 N() {
        if (icon_N == null) {
            icon_N = new o1.e_2("Rounded.Terminal", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_N;
    }

    private static o1.f_2 icon_A;

    /** Icons.Rounded.Dns (MCP servers), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 A() {
        if (icon_A == null) {
            icon_A = new o1.e_2("Rounded.Dns", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_A;
    }

    private static o1.f_2 icon_K;

    /** Icons.Rounded.Person (personalization, naming model), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 K() {
        if (icon_K == null) {
            icon_K = new o1.e_2("Rounded.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_K;
    }

    private static o1.f_2 icon_E;

    /** Icons.Rounded.Folder (folder), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 E() {
        if (icon_E == null) {
            icon_E = new o1.e_2("Rounded.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_E;
    }

    /** Base64 decode of a line's payload to its UTF-8 text. */
    public static String c(String encoded) {
        return new String(java.util.Base64.getDecoder().decode(encoded.trim()), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A parsed JSON object's members as a map from name to value, in the object's order. */
    public static java.util.Map d(org.json.JSONObject json) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        java.util.Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    /** checkScrollableContainerConstraints(constraints, orientation): layout does nothing here. */
    public static void p(long constraints, v.l0_2 orientation) {
    }
}
