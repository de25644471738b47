package state

/** How a range is widened once its ends are known (e.g. to whole words). */
fun interface RangeAdjustment {
    fun adjust(start: Long, end: Long): Pair<Long, Long>
}
