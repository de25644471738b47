package state

/** The save half of EntryRegistry's saver: the next id. */
object SaverLambdas {
    @JvmField
    val save: (Any?, Any?) -> Any? = { _, registry -> (registry as EntryRegistry).nextId.get() }
}
