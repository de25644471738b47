/*
 * Wraps a deferred action whose behavior is fixed by the mode stored in $$delegate_0 when it is
 * built. Modes 0 and 1 come from the first constructor and pass either the whole ChatSession or
 * only its sessionId to the stored one-argument function. Mode 2 comes from the second constructor
 * and drives the reader until it stops, then reports the outcome to the connection and closes the
 * reader. Every branch of a() returns o8.o_2.a.
 */
package app.chat;

import java.io.IOException;

import okhttp3.internal.Util;

public final class CallbackRunnable implements d9.a_2 {
    /**
     * Selects the branch in a(): 0 or 1 from the first constructor, always 2 from the second.
     */
    public final int $$delegate_0;
    /**
     * Holds either the one-argument function (modes 0 and 1) or the reader (mode 2); a() casts it
     * to match the mode.
     */
    public final Object $entry;
    public final Object $onDelete;

    /**
     * The caller's int becomes the mode, so only 0 or 1 fit the casts in a(); any other value
     * reaches the reader branch.
     */
    public CallbackRunnable(d9.c_2 function1, ChatSession chatSession, int i) {
        this.$$delegate_0 = i;
        this.$entry = function1;
        this.$onDelete = chatSession;
    }

    /**
     * Fields are filled in the reverse roles of the first constructor: the connection goes into
     * $onDelete and the reader into $entry.
     */
    public CallbackRunnable(ga.n_2 connection, ga.r_2 reader) {
        this.$$delegate_0 = 2;
        this.$onDelete = connection;
        this.$entry = reader;
    }

    @Override
    public final Object a() {
        switch (this.$$delegate_0) {
            case 0:
                ((d9.c_2) this.$entry).j((ChatSession) this.$onDelete);
                return o8.o_2.a;
            case 1:
                ((d9.c_2) this.$entry).j(((ChatSession) this.$onDelete).sessionId);
                return o8.o_2.a;
            default:
                ga.n_2 connection = (ga.n_2) this.$onDelete;
                ga.r_2 reader = (ga.r_2) this.$entry;
                try {
                    // The first read is made with true and must succeed; if it returns false the
                    // IOException is thrown and handled by the catch below like any read failure.
                    if (!reader.f(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Each later read is made with false, and the loop keeps going until a read
                    // returns false.
                    while (reader.f(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException ends the loop without propagating, while any other throwable
                    // is rethrown after its own connection.f call. Every path ends with
                    // Util.closeQuietly(reader).
                    connection.f(2, 2, e);
                    Util.closeQuietly(reader);
                    return o8.o_2.a;
                } catch (Throwable th) {
                    connection.f(3, 3, null);
                    Util.closeQuietly(reader);
                    throw th;
                }
                // Reached only after the loop ends normally; this call differs from both catch
                // paths.
                connection.f(1, 9, null);
                Util.closeQuietly(reader);
                return o8.o_2.a;
        }
    }
}
