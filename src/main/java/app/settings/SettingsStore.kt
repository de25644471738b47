package app.settings

import app.database.AppDatabase

/** Holds the database once it has been opened. */
class SettingsStore {
    lateinit var database: AppDatabase
}
