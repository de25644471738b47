// Stand-in for androidx.room.RoomDatabase as the app's DAOs hold it (invented name app.database.AppDatabase).
package app.database

abstract class AppDatabase : androidx.room.RoomDatabase()
