// Stand-in for androidx.room (RoomDatabase, Room, withTransaction): a Room-style database over android's real SQLiteOpenHelper.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.migration.Migration
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sqliteconn.SupportConnection
import java.util.concurrent.Executors
import kotlin.coroutines.coroutineContext

abstract class RoomDatabase : tracking.DatabaseTracker() {
    private lateinit var helper: SQLiteOpenHelper

    /** All database work runs on this one thread, so a transaction stays on the thread that began it. */
    internal val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "room-db").apply { isDaemon = true } }.asCoroutineDispatcher()

    internal val transactionMutex = Mutex()

    protected abstract fun createOpenDelegate(): database.OpenDelegate

    internal val connection: SupportConnection by lazy { SupportConnection(helper.writableDatabase) }

    internal fun init(context: Context, name: String?, migrations: List<Migration>) {
        val delegate = createOpenDelegate()
        helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                delegate.createAllTables(SupportConnection(db))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                val conn = SupportConnection(db)
                delegate.onPreMigrate(conn)
                var version = oldVersion
                while (version < newVersion) {
                    val step = migrations.filter { it.startVersion == version && it.endVersion <= newVersion }.maxByOrNull { it.endVersion }
                    // When no migration starts at the reached version, every table is dropped and
                    // created again, unlike Room, which by default throws unless destructive
                    // fallback was enabled on its builder.
                    if (step == null) {
                        delegate.dropAllTables(conn)
                        delegate.createAllTables(conn)
                        break
                    }
                    step.migrate(conn)
                    version = step.endVersion
                }
                delegate.onPostMigrate(conn)
            }

            override fun onOpen(db: SQLiteDatabase) {
                delegate.onOpen(SupportConnection(db))
            }
        }
    }

    open fun close() {
        helper.close()
    }

    class Builder<T : RoomDatabase>(private val context: Context, private val klass: Class<T>, private val name: String?) {
        private val migrations = ArrayList<Migration>()

        fun addMigrations(vararg migrations: Migration): Builder<T> {
            this.migrations.addAll(migrations)
            return this
        }

        fun build(): T {
            @Suppress("UNCHECKED_CAST")
            val db = Class.forName(klass.name + "_Impl", true, klass.classLoader).getDeclaredConstructor().newInstance() as T
            db.init(context, name, migrations)
            return db
        }
    }
}

object Room {
    /**
     * A blank name is accepted here, unlike Room's databaseBuilder, which rejects it with an
     * exception.
     */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        RoomDatabase.Builder(context, klass, name)
}

/** Runs block in one SQLite transaction; a nested call joins the outer one. */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    val current = coroutineContext[y4.w_2.J]
    if (current != null && current.db === this) return block()
    // The lock is taken and given back on the database's thread, so its release never waits for the caller's thread.
    return withContext(dispatcher + y4.w_2(this)) {
        transactionMutex.withLock {
            val db = connection.db
            db.beginTransaction()
            try {
                val result = block()
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
            }
        }
    }
}
