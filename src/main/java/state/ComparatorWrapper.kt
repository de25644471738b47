package state

/** A comparison function as a Comparator (kind 0: the function gives the order as an Int). */
class ComparatorWrapper(private val kind: Int, private val compare: (Any?, Any?) -> Any?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (compare.invoke(a, b) as Number).toInt()
}
