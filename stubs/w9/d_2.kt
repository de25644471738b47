// Stand-in for kotlinx.coroutines.sync.MutexImpl (shortened name w9.d_2): g is lock, f is unlock.
package w9

import kotlinx.coroutines.sync.Mutex

class d_2(locked: Boolean = false) : a_2, Mutex by Mutex(locked) {
    suspend fun g(owner: Any? = null) = lock(owner)

    fun f(owner: Any?) = unlock(owner)
}
