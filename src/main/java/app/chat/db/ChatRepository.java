/*
 * Exposes suspending reads and an upsert over the chat database. The four UpdateFn fields each
 * pair a ChatEntityAdapter and a ChatEntityUpdater of the same kind, 0 to 3. These kinds select
 * the chat_state_meta, chat_sessions, chat_messages and chat_workspace_file_refs branches of
 * ChatEntityUpdater. Each operation runs through CloseUtil.performSuspending with this database
 * and the caller's continuation.
 */
package app.chat.db;

import app.adapters.UpdateFn;
import app.agent.ActionFunction;
import app.agent.ChatStoreQueries;
import app.agent.TextHelpers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.AppDatabase;
import e9.Intrinsics;
import app.io.CloseUtil;
import app.sql.AndroidUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class ChatRepository {
    public final AppDatabase database;
    public final UpdateFn fileRefUpdater;
    public final UpdateFn messageUpdater;
    public final UpdateFn sessionUpdater;
    public final UpdateFn stateMetaUpdater;

    public ChatRepository(AppDatabase appDatabase) {
        this.database = appDatabase;
        // The adapter and updater kinds must match so both target the same table.
        this.stateMetaUpdater = new UpdateFn(new ChatEntityAdapter(0), 22, new ChatEntityUpdater(0));
        this.sessionUpdater = new UpdateFn(new ChatEntityAdapter(1), 22, new ChatEntityUpdater(1));
        this.messageUpdater = new UpdateFn(new ChatEntityAdapter(2), 22, new ChatEntityUpdater(2));
        this.fileRefUpdater = new UpdateFn(new ChatEntityAdapter(3), 22, new ChatEntityUpdater(3));
    }

    /**
     * A static form of the read queries that uses only the repository's database.
     */
    public static Object queryChatState(ChatRepository chatRepository, ContinuationImpl continuation) {
        AppDatabase appDatabase = chatRepository.database;
        return CloseUtil.performSuspending(new ChatStoreQueries(6), continuation, appDatabase, true, false);
    }

    public final Object upsertChatState(ServerEntry serverEntry, SuspendLambda continuation) {
        // The two flags are passed in the opposite order from the read queries; the write work
        // itself is done inside ActionFunction.
        Object withTransaction = CloseUtil.performSuspending(new ActionFunction(this, 6, serverEntry), continuation, this.database, false, true);
        // The suspension marker is returned unchanged so the coroutine resumes later; otherwise
        // the result is dropped and Unit is returned.
        if (withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransaction;
        }
        return Unit.INSTANCE;
    }

    public final Object queryChatSessions(ContinuationImpl continuation) {
        return CloseUtil.performSuspending(new ChatStoreQueries(8), continuation, this.database, true, false);
    }

    public final Object queryMessagesForSessions(List list, SuspendLambda continuation) {
        // Selects length(messageJson) instead of the JSON itself. One placeholder per session id
        // is appended so the ids are bound as parameters, and rows come back ordered by session,
        // then position.
        StringBuilder builder = TextHelpers.newBuilderFrom("\n        SELECT sessionId, id, position, author, text, createdAtMillis, responseGroupId, displayKind, messageSchemaVersion, length(messageJson) AS messageJsonLength\n        FROM chat_messages\n        WHERE sessionId IN (");
        AndroidUtils.appendPlaceholders(list.size(), builder);
        builder.append(")");
        builder.append("\n");
        builder.append("        ORDER BY sessionId ASC, position ASC");
        builder.append("\n");
        builder.append("    ");
        String sql = builder.toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", sql);
        return CloseUtil.performSuspending(new SqlQuery(sql, list, 5), continuation, this.database, true, false);
    }
}
