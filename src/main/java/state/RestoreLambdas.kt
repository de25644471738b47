package state

/** The restore half of EntryRegistry's saver: a registry that continues from the saved next id. */
object RestoreLambdas {
    @JvmField
    val restore: (Any?) -> Any? = { saved -> EntryRegistry(saved as Long) }
}
