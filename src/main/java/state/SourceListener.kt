package state

/** Hears the id of an entry that changed or left. */
fun interface SourceListener {
    fun onChange(id: Long)
}
