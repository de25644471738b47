package state

/** Follows a range between two packed positions; flag tells whether the start end is the one that moves. */
class RangeTracker {
    var flag = false
        private set
    var start = 0L
        private set
    var end = 0L
        private set

    fun updateFlag(value: Boolean) {
        flag = value
    }

    /** Takes the adjusted range; true when it changed. */
    fun updateRange(start: Long, end: Long, isStartHandle: Boolean, adjustment: RangeAdjustment): Boolean {
        val (newStart, newEnd) = adjustment.adjust(start, end)
        if (newStart == this.start && newEnd == this.end) return false
        this.start = newStart
        this.end = newEnd
        return true
    }

    companion object {
        /** A position of [coordinates] in the tracker's coordinates; layout places nothing here, so they are the same. */
        @JvmStatic
        fun convertPosition(tracker: RangeTracker, coordinates: y1.n_2, position: Long): Long = position
    }
}
