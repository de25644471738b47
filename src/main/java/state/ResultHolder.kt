package state

/** What a finished tap reports to. */
fun interface ResultHolder {
    fun dispatch()
}
