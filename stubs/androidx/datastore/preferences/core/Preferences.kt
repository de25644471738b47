// Stand-in for androidx.datastore.preferences.core (Preferences, MutablePreferences, typed keys, edit).
package androidx.datastore.preferences.core

import j4.d_2

abstract class Preferences internal constructor() {
    abstract fun asMap(): Map<d_2<*>, Any>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: d_2<T>): T? = asMap()[key] as T?

    operator fun <T> contains(key: d_2<T>): Boolean = asMap().containsKey(key)
}

open class MutablePreferences(
    private val preferencesMap: MutableMap<d_2<*>, Any> = LinkedHashMap(),
    startFrozen: Boolean = true,
) : Preferences() {
    private var frozen = startFrozen

    override fun asMap(): Map<d_2<*>, Any> = java.util.Collections.unmodifiableMap(LinkedHashMap(preferencesMap))

    fun freeze() {
        frozen = true
    }

    operator fun <T> set(key: d_2<T>, value: T?) {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
        if (value == null) preferencesMap.remove(key) else preferencesMap[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: d_2<T>): T? {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
        return preferencesMap.remove(key) as T?
    }

    override fun equals(other: Any?): Boolean = other is Preferences && asMap() == other.asMap()

    override fun hashCode(): Int = preferencesMap.hashCode()

    override fun toString(): String = preferencesMap.toString()
}

fun stringPreferencesKey(name: String): d_2<String> = d_2(name)

fun booleanPreferencesKey(name: String): d_2<Boolean> = d_2(name)

/** Edits a copy of the current preferences and stores it in one atomic update. */
suspend fun f4.f_2<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current ->
        val next = j4.b_2(current.asMap().toMutableMap(), false)
        transform(next)
        next.freeze()
        next
    }
