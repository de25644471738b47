// Stand-in for androidx.room.util.DBUtil.performSuspending with the block first and a suspend block (invented name app.util.CloseUtil).
package app.util

import androidx.room.RoomDatabase
import androidx.room.withTransaction

object CloseUtil {
    /** Runs [block], inside a transaction of [db] when [inTransaction] is set. */
    suspend fun <R> performQuery(block: suspend () -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        if (inTransaction) db.withTransaction { block() } else block()
}
