package state

/** One registered entry, known by its id. */
interface Entry {
    val id: Long
}
