// Stand-in for androidx.datastore.core.DataStoreImpl (shortened name app.retry.d0_2): a value read by read and written through write, with its version; it is its own single-process coordinator (d, a, b.J) and in-memory cache (O.d).
package app.retry

import java.util.concurrent.atomic.AtomicInteger

class d0_2(private val read: suspend () -> Any?, private val write: h4.k) {
    /** The version counter. */
    @JvmField val J = AtomicInteger()
    @JvmField val b: d0_2 = this
    @JvmField val O: d0_2 = this
    @Volatile private var cached: c_2? = null

    /** Reads the value from the storage. */
    suspend fun g(): Any? = read()

    /** The coordinator. */
    fun d(): d0_2 = this

    /** The current version. */
    suspend fun a(): Any = J.get()

    /** Caches [data] unless the cache holds a newer version. */
    fun d(data: c_2) {
        synchronized(this) { if ((cached?.a ?: -1) <= data.a) cached = data }
    }

    /** Writes [value] at the next version, cached when [updateCache] is set; gives the version. */
    suspend fun h(value: Any?, updateCache: Boolean): Int {
        val version = J.incrementAndGet()
        write.b(value)
        if (updateCache) d(c_2(value?.hashCode() ?: 0, version, value))
        return version
    }

    companion object {
        /** The cached data, else the value read from the storage at the current version. */
        @JvmStatic
        suspend fun c(holder: d0_2, hasWriteFileLock: Boolean): c_2 =
            holder.cached ?: holder.g().let { c_2(it?.hashCode() ?: 0, holder.J.get(), it) }
    }
}
