// Stand-in for androidx.room.TransactionElement (shortened name y4.w_2): marks a coroutine context as inside a database transaction.
package y4

import androidx.room.RoomDatabase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class w_2(@JvmField val db: RoomDatabase) : AbstractCoroutineContextElement(J) {
    companion object {
        @JvmField
        val J = object : CoroutineContext.Key<w_2> {}
    }
}
