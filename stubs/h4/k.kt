// Stand-in for androidx.datastore.core.WriteScope (shortened name h4.k): writes a value to the storage.
package h4

interface k {
    suspend fun b(value: Any?)
}
