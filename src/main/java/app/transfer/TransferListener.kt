package app.transfer

/** Told when a file copy has ended, with the number of bytes written. */
fun interface TransferListener {
    fun onTransferred(bytes: Long)
}
