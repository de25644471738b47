// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (shortened name g5.a_2): c inTransaction, I isWriteAheadLoggingEnabled, P beginTransactionNonExclusive, i beginTransaction, N setTransactionSuccessful, h endTransaction.
package g5;

public interface a_2 {
    boolean c();

    boolean I();

    void P();

    void i();

    void N();

    void h();
}
