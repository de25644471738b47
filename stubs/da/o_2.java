// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback (shortened name da.o_2): a is the schema version.
package da;

import android.database.sqlite.SQLiteDatabase;

public abstract class o_2 {
    public final int a;

    public o_2(int version) {
        this.a = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
