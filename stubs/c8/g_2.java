// Stand-in for a shortened two-part holder c8.g_2: androidx.room.EntityUpsertAdapter (insert adapter J, update adapter K) and Compose's Saver (save J, restore K), the kind telling which.
package c8;

public class g_2 {
    public final Object J;
    public final int kind;
    public final Object K;

    public g_2(Object J, int kind, Object K) {
        this.J = J;
        this.kind = kind;
        this.K = K;
    }

    /** Saver.restore. */
    public Object getRestore() {
        return K;
    }

    /** EntityUpsertAdapter.checkUniqueConstraintException: an insert that broke a unique constraint falls through to the update; any other failure is rethrown. */
    public static void j(android.database.SQLException e) {
        String message = e.getMessage();
        if (message == null || !(message.contains("unique") || message.contains("UNIQUE") || message.contains("2067") || message.contains("1555"))) {
            throw e;
        }
    }
}
