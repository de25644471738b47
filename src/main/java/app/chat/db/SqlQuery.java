package app.chat.db;

import java.util.ArrayList;
import java.util.List;

/**
 * A query of the chat DAO run on a connection: the SQL text, the values bound to its placeholders
 * in order, and the kind of rows it reads. Kind 5 reads message summaries (columns sessionId, id,
 * position, author, text, createdAtMillis, responseGroupId, displayKind, messageSchemaVersion,
 * messageJsonLength).
 */
public final class SqlQuery implements d9.c_2 {
    public final String sql;
    public final List args;
    public final int kind;

    public SqlQuery(String sql, List args, int kind) {
        this.sql = sql;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        f5.a_2 connection = (f5.a_2) obj;
        e9.k.e("_connection", connection);
        f5.c_2 statement = connection.f0(this.sql);
        try {
            int index = 1;
            for (Object arg : this.args) {
                statement.n((String) arg, index);
                index++;
            }
            ArrayList rows = new ArrayList();
            while (statement.W()) {
                Long createdAtMillis = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                String responseGroupId = statement.isNull(6) ? null : statement.o(6);
                String displayKind = statement.isNull(7) ? null : statement.o(7);
                Integer messageJsonLength = statement.isNull(9) ? null : Integer.valueOf((int) statement.getLong(9));
                rows.add(new ChatMessageSummaryEntity(statement.o(0), statement.o(1), (int) statement.getLong(2), statement.o(3), statement.o(4), createdAtMillis, responseGroupId, displayKind, (int) statement.getLong(8), messageJsonLength));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
