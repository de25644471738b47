// Stand-in for androidx.datastore.core.DataStore (shortened name f4.f_2): the current value as a Flow, and atomic updates.
package f4

import kotlinx.coroutines.flow.Flow

interface f_2<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}
