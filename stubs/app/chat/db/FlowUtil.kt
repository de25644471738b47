// Stand-in for androidx.room.coroutines.FlowUtil.createFlow (invented package app.chat.db): the database stand-in reports no table changes, so the flow emits the query's result once.
package app.chat.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    flow { emit(performSuspending(db, true, false, block)) }
