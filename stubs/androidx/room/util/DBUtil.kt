// Stand-in for androidx.room.util.DBUtil (appendPlaceholders, performSuspending) over the Room-style database.
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

fun appendPlaceholders(builder: StringBuilder, count: Int) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) builder.append(",")
    }
}

/** Runs block on the database's connection, inside a transaction when inTransaction is set. */
suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R {
    val current = coroutineContext[y4.w_2.J]
    if (current != null && current.db === db) return withContext(db.dispatcher) { block(db.connection) }
    if (inTransaction) return db.withTransaction { block(db.connection) }
    return db.transactionMutex.withLock { withContext(db.dispatcher) { block(db.connection) } }
}
