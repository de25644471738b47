// Stand-in for androidx.datastore.core.CorruptionException (shortened name app.retry.b_2): the stored data could not be read.
package app.retry

class b_2(message: String, cause: Throwable? = null) : java.io.IOException(message, cause)
