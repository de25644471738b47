// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (invented name sqlitehelper.OpenHelper) over android's real SQLiteOpenHelper.
package sqlitehelper;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OpenHelper {
    public final SQLiteOpenHelper helper;

    public OpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    /**
     * Returns android's own SQLiteDatabase, not the library's SupportSQLiteDatabase.
     */
    public SQLiteDatabase getWritable() {
        return helper.getWritableDatabase();
    }
}
