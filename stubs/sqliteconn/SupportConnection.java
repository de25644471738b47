// Stand-in for Room's SupportSQLiteConnection (invented name sqliteconn.SupportConnection): a connection over android's real SQLiteDatabase.
package sqliteconn;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

public final class SupportConnection implements SQLiteConnection, driver.DatabaseConnection {
    public final SQLiteDatabase db;

    public SupportConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SQLiteStatement f0(String sql) {
        return new Statement(db, sql);
    }

    @Override
    public void close() {
        db.close();
    }

    /** Binds arguments as parameters; a query runs on the first step, anything else runs through execSQL. */
    static final class Statement implements SQLiteStatement {
        final SQLiteDatabase db;
        final String sql;
        final ArrayList<Object> args = new ArrayList<>();
        Cursor cursor;
        boolean done;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
        }

        void set(int index, Object value) {
            while (args.size() < index) args.add(null);
            args.set(index - 1, value);
        }

        boolean isQuery() {
            String head = sql.trim().toUpperCase();
            return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH") || head.contains(" RETURNING ");
        }

        Cursor cursor() {
            if (cursor == null) {
                String[] bind = new String[args.size()];
                // Every argument reaches rawQuery as text, so a long binds as a string, unlike
                // Room's statements, which bind each value by its type.
                for (int i = 0; i < bind.length; i++) bind[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
                cursor = db.rawQuery(sql, bind);
            }
            return cursor;
        }

        @Override
        public boolean W() {
            if (isQuery()) return cursor().moveToNext();
            if (!done) {
                db.execSQL(sql, args.toArray());
                done = true;
            }
            return false;
        }

        @Override
        public boolean M() {
            return !isQuery();
        }

        @Override
        public void a(int index) { set(index, null); }

        @Override
        public void b(long value, int index) { set(index, value); }

        @Override
        public void n(String value, int index) { set(index, value); }

        @Override
        public void e() { args.clear(); }

        @Override
        public int getColumnCount() { return cursor().getColumnCount(); }

        @Override
        public String getColumnName(int index) { return cursor().getColumnName(index); }

        @Override
        public long getLong(int index) { return cursor().getLong(index); }

        @Override
        public boolean isNull(int index) { return cursor().isNull(index); }

        @Override
        public String o(int index) { return cursor().getString(index); }

        @Override
        public void reset() {
            if (cursor != null) cursor.close();
            cursor = null;
            done = false;
        }

        @Override
        public void close() { reset(); }
    }
}
