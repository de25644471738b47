package app.retry

import app.agent.ChatSessionRepository
import app.chat.db.ServerEntry
import app.retry.b_2
import app.retry.c_2
import app.retry.d0_2
import app.agent.upsertChatState
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Reads and writes data held by a [d0_2] store and persists server entries.
 *
 * All methods are [suspend] and must be called from a coroutine context.
 */
class DataStoreWriter {

    /**
     * Reads the stored data into [version] and the current version into [counter].
     *
     * If reading fails with [b_2], the data already in [version] is written back
     * and the resulting version is stored in [counter].
     *
     * @param version     holder for the data read from the store.
     * @param holder      the data store.
     * @param counter     holder for the version number.
     */
    suspend fun loadCounters(version: Ref.ObjectRef<Any?>, holder: d0_2, counter: Ref.IntRef) {
        try {
            version.element = holder.g()
            val n = holder.d().a() as Int
            counter.element = n.toInt()
        } catch (e: b_2) {
            // If g() threw before assigning, version still holds its earlier value, possibly null,
            // and that value is written back. The number h returns becomes the counter.
            val initVal = holder.h(version.element, true).toInt()
            counter.element = initVal.toInt()
        }
    }

    /**
     * Runs [block] on the current data in [context] and writes the result back if it changed.
     *
     * @param holder  the data store.
     * @param context coroutine context in which [block] runs.
     * @param block   transformation applied to the current data.
     *
     * @return the value returned by [block].
     * @throws IllegalStateException if the current data was mutated in place.
     */
    suspend fun writeAndVerify(
        holder: d0_2,
        context: CoroutineContext,
        block: suspend (Any?) -> Any?,
    ): Any? {
        val c = d0_2.c(holder, true)
        // block runs in the caller's context. The mutation check below runs only after it returns.
        val result = withContext<Any?>(context) { block(c.b) }
        val b = c.b
        // c.c is the hash taken when the snapshot was made. A different hash now means block
        // changed c.b in place. Null counts as 0, as it does in updateCounter.
        val hashCodeM = b?.hashCode() ?: 0
        if (hashCodeM == c.c) {
            // Uses equals, so a block that returns equal data causes no write.
            if (c.b != result) {
                holder.h(result, true)
            }
            return result
        } else {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
    }

    /**
     * Persists a [ServerEntry] to the backing store.
     *
     * @param processor    chat-session repository.
     * @param name         name of the entry being persisted.
     * @param entry        existing entry whose flag is reused, or null.
     * @param list         decides the flag when [entry] is null: true if empty.
     */
    suspend fun upsertServer(processor: ChatSessionRepository, name: String, entry: ServerEntry?, list: List<*>) {
        val ref = entry?.empty
        // A non-null flag on entry always wins, even false. list is consulted only when entry or
        // its flag is null. The second field is always true.
        val serverEntry = ServerEntry(name, true, ref ?: list.isEmpty())
        processor.fileRefDao.upsertChatState(serverEntry)
    }
}
