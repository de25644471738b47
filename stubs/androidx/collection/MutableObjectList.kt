// Stand-in for androidx.collection.MutableObjectList (an ordered list of objects: add, remove by equality, forEach).
package androidx.collection

class MutableObjectList<E>(initialCapacity: Int = 16) {
    private val items = ArrayList<E>(initialCapacity)

    fun add(element: E): Boolean = items.add(element)

    fun remove(element: E): Boolean = items.remove(element)

    inline fun forEach(block: (E) -> Unit) {
        for (i in 0 until size) block(get(i))
    }

    val size: Int get() = items.size

    operator fun get(index: Int): E = items[index]
}
