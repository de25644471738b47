package state

class FlowCollectorJob(
    private val mode: Int,
    private val owner: Any?,
    private val scope: Any?
) {

    suspend fun run() {
        when (mode) {
            0 -> {
                val session = scope as u1.a0_2
                // There is no break, so this loop ends only when a call in it throws.
                while (true) {
                    val target = session.b(u1.i_2.Initial)
                    (owner as Function1<Any?, Unit>).invoke(!ListUtils.matches(target))
                }

            }

            1 -> {
                val session = scope as u1.a0_2
                val result = v.u1_2.e(session, u1.i_2.Main)
                if (result != null) {
                    val holder = owner as a2.a_2
                    val target = holder.K as ResultHolder
                    target.dispatch()
                }

            }

            2 -> {
                val holder = owner as t.g_2
                val session = scope as u1.a0_2
                val down = v.u1_2.c(session, 2)
                holder.O = u1.q_2(down.a)
                holder.I = h1.c_2(down.c)
                var batch = session.b(u1.i_2.Main)

                while (true) {
                    var active = (batch.a as List<u1.r_2>).filter { it.d }
                    val resultList = active.iterator()
                    var selected: u1.r_2? = null
                    while (true) {
                        if (!resultList.hasNext()) {
                            break
                        }
                        selected = resultList.next()
                        // The earlier selection is kept when an active item shares its a value;
                        // otherwise start comes from f0 applied to the active list.
                        if (selected!!.a == holder.O?.a) {
                            break

                        }
                        selected = null
                    }
                    var start = selected ?: p8.m_2.f0(active) as u1.r_2?
                    if (start != null) {
                        holder.O = u1.q_2(start.a)
                        holder.I = h1.c_2(start.c)
                    }
                    // The test follows the holder update, so the last non-empty batch is applied
                    // before the loop ends, and O is cleared afterwards.
                    if (active.isEmpty()) {
                        break

                    }
                    batch = session.b(u1.i_2.Main)
                }
                holder.O = null

            }

            else -> {
                val holder = owner as t.m_2
                val session = scope as u1.a0_2
                var txn = t.p0_2.f(session)
                // txn.a() runs before txn.c is read into the state holder, and the Main lookup
                // follows.
                txn.a()

                val stateHolder = holder.K as u.j_2
                stateHolder.a.setValue(u.h_2(txn.c))

                val session2 = v.u1_2.e(session, u1.i_2.Main)
                if (session2 != null) {
                    session2.a()
                }

            }
        }
    }
}
