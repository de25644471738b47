// Stand-in for androidx.datastore.preferences.core.MutablePreferences (shortened name j4.b_2; c = get, e = set, f = setUnchecked).
package j4

import androidx.datastore.preferences.core.MutablePreferences

class b_2(map: MutableMap<d_2<*>, Any>, startFrozen: Boolean) : MutablePreferences(map, startFrozen) {
    fun c(key: d_2<*>): Any? = asMap()[key]

    @Suppress("UNCHECKED_CAST")
    fun e(key: d_2<*>, value: Any?) = set(key as d_2<Any?>, value)

    @Suppress("UNCHECKED_CAST")
    fun f(key: d_2<*>, value: Any?) = set(key as d_2<Any?>, value)
}
