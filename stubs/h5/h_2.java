// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper (shortened name h5.h_2): a real SQLiteOpenHelper handing create/upgrade to the callback.
package h5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Unlike the library helper, downgrades reach SQLiteOpenHelper's default, which throws, not the
 * callback.
 */
public class h_2 extends SQLiteOpenHelper {
    public final Object dbRef;
    public final da.o_2 callback;

    public h_2(Context context, String name, Object dbRef, da.o_2 callback) {
        super(context, name, null, callback.a);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
