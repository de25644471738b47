// Stand-in for androidx.datastore.preferences.preferencesDataStore's delegate (shortened name i4.b_2): one file-backed store per name in the app's files folder.
package i4

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import j4.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import kotlin.reflect.KProperty

class b_2(private val name: String) {
    private val stores = java.util.concurrent.ConcurrentHashMap<File, FileStore>()

    /** One store per file: each app (as each test starts one) has its own files folder and so its own store. */
    fun a(thisRef: Context, property: KProperty<*>): f4.f_2<Preferences> {
        // The file holds JSON, one entry with a type letter and a value per key. The real store
        // writes a protocol buffer at this same path, so a file it wrote would not parse here.
        val file = File(File(thisRef.applicationContext.filesDir, "datastore"), "$name.preferences_pb")
        return stores.computeIfAbsent(file) { FileStore(it) }
    }

    operator fun getValue(thisRef: Context, property: KProperty<*>): f4.f_2<Preferences> = a(thisRef, property)

    /** Keeps the preferences as typed JSON in one file; each update writes a temp file and renames it over the old one. */
    private class FileStore(val file: File) : f4.f_2<Preferences> {
        private val mutex = Mutex()
        // The file is read as soon as the store is built, on the first delegate access. DataStore
        // instead reads when data is first collected or updated.
        private val state = MutableStateFlow<Preferences>(read())

        override val data: Flow<Preferences> get() = state

        override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
            mutex.withLock {
                val next = transform(state.value)
                if (next != state.value) {
                    write(next)
                    state.value = next
                }
                next
            }

        private fun read(): Preferences {
            val map = LinkedHashMap<d_2<*>, Any>()
            if (file.exists()) {
                val json = JSONObject(file.readText())
                for (key in json.keys()) {
                    val entry = json.getJSONObject(key)
                    map[d_2<Any>(key)] =
                        when (entry.getString("t")) {
                            "b" -> entry.getBoolean("v")
                            "i" -> entry.getInt("v")
                            "l" -> entry.getLong("v")
                            "f" -> entry.getDouble("v").toFloat()
                            "d" -> entry.getDouble("v")
                            "set" -> entry.getJSONArray("v").let { a -> (0 until a.length()).mapTo(LinkedHashSet()) { a.getString(it) } }
                            else -> entry.getString("v")
                        }
                }
            }
            return MutablePreferences(map, true)
        }

        private fun write(preferences: Preferences) {
            val json = JSONObject()
            for ((key, value) in preferences.asMap()) {
                val type =
                    when (value) {
                        is Boolean -> "b"
                        is Int -> "i"
                        is Long -> "l"
                        is Float -> "f"
                        is Double -> "d"
                        is Set<*> -> "set"
                        else -> "s"
                    }
                json.put(key.name, JSONObject().put("t", type).put("v", if (value is Set<*>) JSONArray(value) else value))
            }
            file.parentFile?.mkdirs()
            val temp = File(file.path + ".tmp")
            temp.writeText(json.toString())
            if (!temp.renameTo(file)) error("Unable to rename $temp to $file")
        }
    }
}
