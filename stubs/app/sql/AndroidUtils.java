// Stand-in for androidx.room.util.StringUtil.appendPlaceholders (invented name app.sql.AndroidUtils).
package app.sql;

public final class AndroidUtils {
    public static void appendPlaceholders(int count, StringBuilder builder) {
        androidx.room.util.DBUtil.appendPlaceholders(builder, count);
    }
}
