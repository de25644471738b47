package app.adapters;

import android.database.SQLException;

import androidx.sqlite.SQLiteConnection;

import app.chat.db.ChatEntityAdapter;
import app.chat.db.ChatEntityUpdater;

import java.util.List;

/** The upsert of one chat table: an insert, and when the row is already there, an update of it. */
public final class UpdateFn extends c8.g_2 {
    public UpdateFn(ChatEntityAdapter insertAdapter, int kind, ChatEntityUpdater updateAdapter) {
        super(insertAdapter, kind, updateAdapter);
    }

    /** Upserts one entity. */
    public final void upsert(SQLiteConnection connection, Object entity) {
        try {
            ((ChatEntityAdapter) J).insert(connection, entity);
        } catch (SQLException e) {
            c8.g_2.j(e);
            ((ChatEntityUpdater) K).executeUpdate(connection, entity);
        }
    }

    /** Upserts each entity of the list in order, on the real connection type. */
    public final void upsert(SQLiteConnection connection, Iterable entities) {
        for (Object entity : entities) {
            upsert(connection, entity);
        }
    }

    /** Upserts each entity of the list in order. */
    public final void C(f5.a_2 connection, List entities) {
        if (entities == null) {
            return;
        }
        for (Object entity : entities) {
            upsert((SQLiteConnection) connection, entity);
        }
    }
}
