// Stand-in for androidx.room.TriggerBasedInvalidationTracker's table tracking (invented name app.db.InvalidationTracker): the database stand-in reports no table changes, so tracking only records the table ids.
package app.db

import androidx.sqlite.SQLiteConnection

class InvalidationTracker {
    val trackedTables = mutableSetOf<Int>()

    /** stopTrackingTable */
    suspend fun syncTable(connection: SQLiteConnection, tableId: Int) {
        trackedTables.remove(tableId)
    }

    /** startTrackingTable */
    suspend fun syncAll(connection: SQLiteConnection, tableId: Int) {
        trackedTables.add(tableId)
    }
}
