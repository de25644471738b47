/*
 * Runs one of several zero-argument actions chosen by $r8$classId. Ids 0 to 2 call a boolean
 * callback with the negation of f$1. Any other id builds a timeout message for a reader or writer
 * connection pool.
 */
package app.chat;

import android.database.SQLException;
import d9.Function0;
import d9.Function1;
import o8.Unit;

public final class ConnectionAcquireAction implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final boolean f$1;

    public ConnectionAcquireAction(int i, Object obj, boolean z) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = z;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 behave identically. For them f$0 must be a Function1, and it receives
        // !f$1, so a stored true arrives as false.
        switch (this.$r8$classId) {
            case 0:
                ((Function1) this.f$0).invoke(Boolean.valueOf(!this.f$1));
                break;
            case 1:
                ((Function1) this.f$0).invoke(Boolean.valueOf(!this.f$1));
                break;
            case 2:
                ((Function1) this.f$0).invoke(Boolean.valueOf(!this.f$1));
                break;
            default:
                a5.f_2 pool = (a5.f_2) this.f$0;
                // In this case f$1 picks the wording: true names a reader connection, false a
                // writer connection.
                String str2 = this.f$1 ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str2 + " connection.");
                // The message lists the writer pool (pool.J) before the reader pool (pool.I), each
                // written into the same StringBuilder by d().
                sb.append("\n\nWriter pool:\n");
                pool.J.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.I.d(sb);
                String string = sb.toString();
                try {
                    a.a_2.G(string, 5);
                    throw null;
                } catch (SQLException e) {
                    // An SQLException is handled according to pool.O. A value of 1 rethrows it, 2
                    // prints its stack trace, and any other value drops it. In every case except
                    // 1, the switch ends and Unit.a is returned.
                    int mode = pool.O;
                    if (mode != 1) {
                        if (mode == 2) {
                            e.printStackTrace();
                        }
                        break;
                    } else {
                        throw e;
                    }
                }
        }
        return Unit.a;
    }
}
