/*
 * Keeps a list of entries next to an id-keyed hash index, an id counter seeded from the
 * constructor and an index state built once in init. Entries are sorted lazily on the first read,
 * removal clears an entry from the list and from the index's slot table and then passes the id to
 * the listener, and range deletion is delegated to the tracker of the current state.
 */
package state

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong

class EntryRegistry(initialId: Long) : ChangeSource {

    val entries = ArrayList<Entry>()
    val keyIndex = p.v_2()
    val nextId = AtomicLong(initialId)

    val indexState: p0.c1_2

    /**
     * Set once getEntries has sorted; while it stays true, later reads return the list as it
     * stands without sorting again.
     */
    var sorted = false

    var currentState: StateHolder? = null
    var activeFilter: FilterSpec? = null
    var primaryListener: SourceListener? = null
    var pendingListener: SourceListener? = null
    var lastResult: ResultHolder? = null
    var listener: SourceListener? = null

    val index: p.v_2 get() = indexState.value as p.v_2

    init {
        val emptyIndex = p.l_2.a
        indexState = p0.d_2.K(emptyIndex, p0.p0_2.N)
    }

    /**
     * Sorts in place with a comparator built from the descriptor only on the first call, and
     * always returns the same mutable list rather than a copy.
     */
    fun getEntries(descriptor: y1.n_2): ArrayList<Entry> {
        if (!sorted) {

            val key = a2.e1_2(8, descriptor)

            val comparator = ComparatorWrapper(0, key)

            entries.sortWith(comparator)
            sorted = true
        }
        return entries
    }

    /**
     * With no current state this returns true and changes nothing; otherwise both ends are
     * converted to tracker positions, the flag is applied before the range update, and
     * updateRange's result is returned.
     */
    fun deleteRange(descriptor: y1.n_2, v1: Long, v2: Long, extra: RangeAdjustment, flag: Boolean): Boolean {
        val st = currentState ?: return true

        return with(st.tracker) {

            val s = RangeTracker.convertPosition(this, descriptor, v1)

            val end = RangeTracker.convertPosition(this, descriptor, v2)

            updateFlag(flag)

            updateRange(s, end, false, extra)
        }
    }

    fun removeEntry(entry: Entry) {
        val removedId = entry.id
        val cursor = keyIndex

        // The list and index are touched only when cursor.a(removedId) returns true, and the
        // listener is told the id in that case even if the probe finds no slot.
        if (cursor.a(removedId)) {
            entries.remove(entry)

            val key = entry.id

            // Open-addressing probe over 8-slot groups of tag bytes to find the key's slot
            val hash = java.lang.Long.hashCode(key) * -862048943
            // The low 7 bits of the mixed hash become the tag compared against each slot, and the
            // remaining bits, masked by capacity, choose the first slot probed.
            val mixed = hash xor (hash shl 16)
            val tag = mixed and 0x7f
            val capacity = cursor.d
            var probeOffset = (mixed ushr 7) and capacity
            var probeIndex = 0
            var index = -1
            probe@ while (true) {
                val tagArray = cursor.a
                val tagIndex = probeOffset shr 3
                val bitShift = (probeOffset and 7) shl 3
                val low = tagArray[tagIndex] ushr bitShift
                // Stitches 8 tag bytes starting at any slot from two adjacent longs; the mask is 0
                // when bitShift is 0 (-0 shr 63 is 0) and all ones for 8 to 56, because a JVM
                // shift by 64 would leave the value unchanged instead of clearing it.
                val group = ((tagArray[tagIndex + 1] shl (64 - bitShift)) and ((-bitShift.toLong()) shr 63)) or low
                val match = (tag * 72340172838076673L) xor group
                // Candidates can include false matches, so each hit is still checked against the
                // stored key before it is accepted.
                var candidates = match.inv() and (match - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
                while (true) {
                    if (candidates != 0L) {
                        // Trailing zeros divided by 8 give the byte inside the group, e.g. 15
                        // trailing zeros give byte 1, so the slot is probeOffset + 1 wrapped by
                        // capacity.
                        index = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + probeOffset) and capacity
                        if (cursor.b[index] != key) {
                            candidates = candidates and (candidates - 1L)
                            continue
                        }
                    } else {
                        // No empty slot in this group yet: move on to the next group
                        if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                            // The step grows by 8 for each group, so successive groups begin 8,
                            // 16, 24 and so on slots further on.
                            probeIndex += 8
                            probeOffset = (probeOffset + probeIndex) and capacity
                            continue@probe
                        }
                        // A group with an empty slot but no match means the key is absent, so no
                        // slot is cleared.
                        index = -1
                    }
                    break@probe
                }
            }

            if (index >= 0) {
                cursor.e--
                val tagArray = cursor.a
                val currentCapacity = cursor.d
                val tagIndex = index shr 3
                val bitShift = (index and 7) shl 3
                // Mark the slot as deleted, also in the mirrored cloned group bytes
                val deleted = (tagArray[tagIndex] and (255L shl bitShift).inv()) or (254L shl bitShift)
                tagArray[tagIndex] = deleted
                tagArray[(((index - 7) and currentCapacity) + (currentCapacity and 7)) shr 3] = deleted
                cursor.c[index] = null
            }

            val l1 = listener
            l1?.onChange(key)
        }
    }

    companion object {
        @JvmField
        val saver: c8.g_2

        init {
            val restore = RestoreLambdas.restore
            // Built once, when the companion is first loaded, from the shared save and restore
            // lambdas.
            saver = c8.g_2(SaverLambdas.save, 21, restore)
        }
    }
}
