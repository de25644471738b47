// Stand-in for a shortened grab-bag class a.a_2: Material icon getters, E (BringIntoViewRequester's bringIntoView of a node: nothing scrolls here, so it returns at once); its other members belong to whoever stands in for the rest.
package a;

public final class a_2 {
    private a_2() {
    }

    // Material icons (androidx.compose.material.icons) as ImageVectors.
    private static o1.f_2 icon_m;

    /** Icons.AutoMirrored.Rounded.ArrowBack (back), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 m() {
        if (icon_m == null) {
            icon_m = new o1.e_2("AutoMirrored.Rounded.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_m;
    }

    private static o1.f_2 icon_n;

    /** Icons.Rounded.AutoAwesome (steer, get started, default models), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 n() {
        if (icon_n == null) {
            icon_n = new o1.e_2("Rounded.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_n;
    }

    private static o1.f_2 icon_o;

    /** Icons.Rounded.ContentCopy (copy), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 o() {
        if (icon_o == null) {
            icon_o = new o1.e_2("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_o;
    }

    private static o1.f_2 icon_r;

    /** Icons.Rounded.Image (photos, image attachment), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 r() {
        if (icon_r == null) {
            icon_r = new o1.e_2("Rounded.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_r;
    }

    /** androidx.sqlite's throwSQLiteException(errorCode, message): always throws. */
    public static Void G(String message, int errorCode) {
        throw new android.database.SQLException("Error code: " + errorCode + ", message: " + message);
    }

    /** androidx.sqlite's SQLiteConnection.execSQL(sql): prepares, steps and closes one statement. */
    public static void k(f5.a_2 connection, String sql) {
        f5.c_2 statement = connection.f0(sql);
        try {
            statement.W();
        } finally {
            statement.close();
        }
    }

    public static Object E(t.e0_2 node, Object rect, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
