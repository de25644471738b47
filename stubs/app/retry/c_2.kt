// Stand-in for androidx.datastore.core.Data (shortened name app.retry.c_2): a value with its hash and the version it was read or written at.
package app.retry

class c_2(@JvmField val c: Int, @JvmField val a: Int, @JvmField val b: Any?)
