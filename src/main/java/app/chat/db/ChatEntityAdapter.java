/*
 * Collects unrelated helpers: Compose UI functions, display density setup, long packing, an OkHttp
 * request body builder, coroutine start and interception helpers, file and executor wrappers that
 * swallow errors, and a Room-style SQLite insert adapter. The Compose functions use Compose change
 * bits to skip unchanged work, and each registers a restart action that calls it again with the
 * same arguments. The SQLite part is the only instance state: entityType picks both the INSERT
 * statement in insert and the bind order in bind, so the two switches must list columns in the
 * same order.
 */
package app.chat.db;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemsBlock;
import p0.Composer;
import p0.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.DensityWithConverter;
import androidx.compose.ui.unit.LinearFontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.chat.ProviderSuspendAction;
import app.chat.action.BindStateAction;
import app.chat.lazy.LazyLayoutAction;
import app.chat.render.RenderStateAction;
import app.chat.scaffold.RenderScaffoldAction;
import app.chat.state.StateHolder;
import app.chat.state.UiState;
import app.chat.state.UiStateDefaults;
import app.chat.state.UiStateItem;
import app.chat.state.UiStateKt;
import app.chat.state.UiStateValue;
import p0.ComposeUtils;
import app.compose.lambda.ComposableLambdas;
import app.coroutines.ContinuationImplLikeWrapper;
import app.coroutines.ContinuationWrapper;
import app.coroutines.UndispatchedCompletion;
import app.coroutines.UndispatchedContinuation;
import app.foundation.LazyContainers;
import app.geometry.CollectionHelpersKt;
import app.graphics.PackedSize;
import app.input.UiModifiers;
import app.layout.BoxMeasurePolicies;
import app.list.ConsumerDsl;
import app.logging.LoggerConfig;
import app.node.ComposeNodes;
import app.ui.ComposedModifiers;
import app.util.Preconditions;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;

public final class ChatEntityAdapter {

    // Selects the table this adapter binds and inserts into.
    public final int entityType;

    /**
     * entityType 0 means chat_state_meta, 1 chat_sessions, 2 chat_messages, and any other value
     * chat_workspace_file_refs, in both bind and insert.
     */
    public ChatEntityAdapter(int entityType) {
        this.entityType = entityType;
    }

    public static final void bindState(StateHolder holder, Function0 onClick, Modifier modifier, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        // Each parameter gets a group of change bits in changed; when the caller has not settled a
        // group, it is filled here with 4 if the value differs from the last composition and 2 if
        // it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier group as settled without checking it, so modifier never causes
        // recomposition by itself.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // Skips only when every checked group reads as unchanged and the lowest, forcing bit is
        // clear, which is what comparing the 0x493 mask with 1170 tests.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiState state = (UiState) holder.state.getValue();
            // When the state holds no value, the group ends early and only a BindStateAction is
            // registered to restart, so nothing is drawn until the state changes.
            if (!(state instanceof UiStateValue)) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BindStateAction(holder, onClick, onAction, changed));
                    return;
                }
                return;
            }
            // The UiStateItem is rebuilt only when the state object changed or nothing has been
            // remembered yet, so recompositions with the same state reuse the same item.
            boolean stateChanged = composer.changed(state);
            Object item = composer.rememberedValue();
            if (stateChanged || item == Composer.Companion.getEmpty()) {
                item = new UiStateItem(Preconditions.ensureNotNull(((UiStateValue) state).value));
                composer.updateRememberedValue(item);
            }
            // The 0x1ff0 mask passes the onClick, modifier and onAction bit groups to renderItem.
            UiStateKt.renderItem((UiStateItem) item, onClick, onAction, composer, flags & 0x1ff0);
            modifier = Modifier.Companion;
        }
        Modifier resultModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderStateAction(holder, onClick, resultModifier, onAction, changed));
        }
    }

    /**
     * Lays out a centered box that runs content first and then bindState for the holder, adding a
     * pointer input handler only when enabled is true. In defaults, bit 0x10 means enabled was not
     * given and defaults to true.
     */
    public static final void renderScaffold(StateHolder holder, Function0 onClick, Function1 onAction, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        int flags = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            // A defaulted enabled is marked as settled (0x6000) along with the always-settled
            // modifier group (0xc00), so neither is compared.
            flags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier resultModifier;
        if ((0x12493 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            resultModifier = Modifier.Companion;
            Modifier boxModifier;
            if (enabled) {
                // The tap handler is keyed by UiStateDefaults.Key, so pointerInput keeps the same
                // handler across recompositions unless that key changes.
                ProviderSuspendAction tapAction = new ProviderSuspendAction(holder, null, 25);
                boxModifier = UiModifiers.pointerInput(resultModifier, UiStateDefaults.Key, tapAction);
            } else {
                boxModifier = resultModifier;
            }

            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasure(Alignment.Companion.getCenter(), true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(boxModifier, composer);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A reusable layout node is created on first insertion and reused afterward; the
            // setters below update its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposeUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            ComposeUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeUtils.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // Shifting right by 15 and masking with 0xe moves the content bit group into the first
            // slot that its own invoke reads.
            content.invoke(composer, flags >> 15 & 0xe);
            // Remaps bits for bindState, whose modifier slot sits between onClick and onAction.
            // flags & 0x7e keeps the holder and onClick groups. Shifting left by 3 moves the
            // onAction group from 0x380 to 0x1c00, its fourth slot. For example, an onAction bit
            // of 0x100 becomes 0x800.
            bindState(holder, onClick, null, onAction, composer, flags << 3 & 0x1c00 | flags & 0x7e);
            composer.endNode();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderScaffoldAction(holder, onClick, onAction, resultModifier, enabled, content, changed, defaults));
        }
    }

    /**
     * Builds a density from the display's density and the user's font scale. It prefers the
     * factory's converter for that scale and falls back to a linear one when the factory returns
     * null.
     */
    public static final DensityWithConverter createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        if (converter == null) {
            converter = new LinearFontScaleConverter(fontScale);
        }

        return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale, converter);
    }

    // Packs two ints into one long, the first in the upper 32 bits.
    public static final long packInts(int high, int low) {
        // The mask stops sign extension of low. For example, packInts(0, -1) gives
        // 0x00000000FFFFFFFF, not -1L, and packInts(1, 2) gives 0x0000000100000002.
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Wraps a lazy layout. The change check compares all four parameters every time, ignoring any
     * groups the caller already settled.
     */
    public static final void lazyLayout(Function0 itemProvider, Modifier modifier, ConsumerDsl state, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(2002163445);
        if ((((composer.changedInstance(itemProvider) ? 4 : 2) | changed | (composer.changed(modifier) ? 0x20 : 16) | (composer.changed(state) ? 0x100 : 0x80) | (composer.changedInstance(content) ? 0x800 : 0x400)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The item provider is held in remembered state and handed to the items block, so the
            // block always reads the latest provider.
            MutableState itemProviderState = ComposeUtils.rememberMutableState(itemProvider, composer);
            LazyContainers.container(ComposableLambdas.rememberComposableLambda(-1488997347, new LazyLayoutItemsBlock(state, modifier, content, itemProviderState), composer), composer, 6);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyLayoutAction(itemProvider, modifier, state, content, changed));
        }
    }

    /**
     * Encodes body as a request body. If contentType names a charset, that charset is used. If it
     * names none, UTF-8 is used and "; charset=utf-8" is appended to the type, so "text/plain"
     * becomes "text/plain; charset=utf-8". If the rewritten type fails to parse, the body is sent
     * with a null type.
     */
    public static RequestBody toRequestBody(String body, MediaType contentType) {
        Charset charset = Charsets.UTF_8;
        if (contentType != null) {
            Charset declaredCharset = contentType.charset(null);
            if (declaredCharset == null) {
                String withCharset = contentType + "; charset=utf-8";
                Intrinsics.checkNotNullParameter(withCharset, "<this>");
                try {
                    contentType = MediaType.get(withCharset);
                }
                catch (IllegalArgumentException ignored) {
                    contentType = null;
                }
            }
            else {
                charset = declaredCharset;
            }
        }

        byte[] bytes = body.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // Offset 0 with the full array length always passes this check; it keeps the arguments for
        // create in range.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return RequestBody.create(bytes, contentType, 0, length);
    }

    /**
     * Suspend lambdas that extend BaseContinuationImpl create their continuation directly. Any
     * other Function2 is wrapped, and the lighter UndispatchedContinuation is used when the
     * completion carries no context.
     */
    public static Continuation createCoroutineUnintercepted(Function2 block, Continuation receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }

        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new UndispatchedContinuation(block, completion, receiver);
        }
        return new ContinuationWrapper(completion, context, block, receiver);
    }

    public static final void deleteFile(File file, LoggerConfig config) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        try {
            // The boolean result of delete is ignored, so a file that cannot be deleted goes
            // unreported unless delete throws.
            file.delete();
            return;
        }
        catch (Throwable error) {
            // Any throwable is logged as a warning and not rethrown, so callers never see a
            // deletion failure.
            config.logger.warn("Error deleting the file " + file.getName() + ": " + error + ".");
            return;
        }
    }

    public static final EnumEntries enumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // Delegates to the Kotlin runtime to wrap the enum's values array as an EnumEntries list.
        return EnumEntriesKt.enumEntries(entries);
    }

    public static final void executeSafely(Executor executor, Runnable runnable) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        try {
            // Any throwable from execute, including a rejection, is swallowed; in that case the
            // runnable never runs and the caller is not told.
            executor.execute(runnable);
        }
        catch (Throwable ignored) {
        }
    }

    public static final boolean fileExists(File file, LoggerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        try {
            // If the check throws, a warning is logged and the file is reported as missing.
            return file.exists();
        }
        catch (Throwable error) {
            config.logger.warn("Error deleting the file " + file.getName() + ": " + error + ".");
            return false;
        }
    }

    /**
     * Returns the continuation that will resume through the context's dispatcher. A
     * ContinuationImpl uses its cached intercepted value when present. Otherwise it is wrapped in
     * a DispatchedContinuation when the context has an interceptor and returned as is when it has
     * none. Continuations that are not ContinuationImpl are returned unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted();
            if (continuation == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) impl.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (interceptor != null) {
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                    result = new DispatchedContinuation(dispatcher, impl);
                } else {
                    result = impl;
                }
                // ContinuationImpl.intercepted() keeps the result on the instance.
                return result;
            }
        }
        return continuation;
    }

    // True for timeouts, unknown hosts, cancellations and interruptions.
    public static final boolean isRetryableIOException(IOException exception) {
        if ((exception instanceof SocketTimeoutException) || (exception instanceof UnknownHostException)) {
            return true;
        }

        String message = exception.getMessage();
        // An exception whose message is exactly "Canceled" counts as retryable. Any other
        // exception counts only if it is an InterruptedIOException. For example,
        // IOException("Canceled") gives true and IOException("reset") gives false.
        return (message == null ? true : !message.contentEquals("Canceled")) ? (exception instanceof InterruptedIOException) : true;
    }

    public static final boolean isDarkTheme(p0.p_2 composer) {
        // 0x30 is the night-mode mask of Configuration.uiMode, and 0x20 is its "night yes" value,
        // so only an explicit night mode counts as dark.
        return (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 0x20;
    }

    public static final long scaleDimension(float fraction, long packed) {
        // A NaN fraction or a fraction of 1 or more returns packed unchanged. Any smaller
        // fraction, including zero or a negative one, scales the unpacked value, so 0.5 halves it.
        if (!Float.isNaN(fraction) && !(fraction >= 1f)) {
            return PackedSize.pack(PackedSize.unpack(packed) * fraction, packed);
        }

        return packed;
    }

    public static final long toIntSize(long packed) {
        // Splits the long into its upper and lower 32 bits and hands the two halves to
        // packIntPair.
        return CollectionHelpersKt.packIntPair((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
    }

    /**
     * Wraps the completion, using an undispatched variant for an empty context, and invokes the
     * block on the calling thread. The result is whatever the block returns, which for a
     * suspending block can be the Kotlin suspension marker instead of a value.
     */
    public static Object startCoroutineUninterceptedOrReturn(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl wrapped = context == EmptyCoroutineContext.INSTANCE ? new UndispatchedCompletion(completion) : new ContinuationImplLikeWrapper(completion, context);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrapped);
    }

    /**
     * Fills a prepared INSERT statement whose 1-based parameter indexes follow the column order in
     * insert for the same entityType. The entity must be of the class for that type, or the cast
     * fails.
     */
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (entityType) {
            case 0: {
                ServerEntry meta = (ServerEntry) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(meta, "entity");
                statement.bindText(1, meta.id);
                String currentSessionId = meta.currentSessionId;
                if (currentSessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, currentSessionId);
                }
                // Booleans are stored as integers, 1 for true and 0 for false.
                statement.bindLong(3, (long) (meta.roomMigrationComplete ? 1 : 0));
                statement.bindLong(4, (long) (meta.workspaceFileRefsComplete ? 1 : 0));
                return;
            }
            case 1: {
                ChatSessionEntity session = (ChatSessionEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(session, "entity");
                statement.bindText(1, session.id);
                statement.bindText(2, session.title);
                statement.bindText(3, session.preview);
                statement.bindLong(4, (long) (session.hasCustomTitle ? 1 : 0));
                statement.bindText(5, session.selectedSkillIdsJson);
                statement.bindText(6, session.activeSkillsJson);
                statement.bindText(7, session.activeMcpServerIdsJson);
                statement.bindLong(8, (long) (session.agentModeEnabled ? 1 : 0));
                statement.bindText(9, session.selectedModelKey);
                statement.bindLong(10, session.sortOrder);
                return;
            }
            case 2: {
                ChatMessageEntity message = (ChatMessageEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(message, "entity");
                statement.bindText(1, message.sessionId);
                statement.bindText(2, message.messageId);
                statement.bindLong(3, (long) message.position);
                statement.bindText(4, message.messageJson);
                statement.bindText(5, message.author);
                statement.bindText(6, message.text);
                Long createdAtMillis = message.createdAtMillis;
                // Nullable fields are bound as SQL NULL, not as a placeholder value.
                if (createdAtMillis == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, createdAtMillis);
                }
                String responseGroupId = message.responseGroupId;
                if (responseGroupId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, responseGroupId);
                }
                String displayKind = message.displayKind;
                if (displayKind == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, displayKind);
                }
                statement.bindLong(10, (long) message.messageSchemaVersion);
                statement.bindLong(11, (long) (message.hasUsageStatistics ? 1 : 0));
                return;
            }
            default: {
                ChatWorkspaceFileRef fileRef = (ChatWorkspaceFileRef) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(fileRef, "entity");
                statement.bindText(1, fileRef.sessionId);
                statement.bindText(2, fileRef.messageId);
                statement.bindText(3, fileRef.path);
                return;
            }
        }
    }

    // insert under the name the upsert code calls it by.
    public final void m(f5.a_2 connection, Object entity) {
        insert((SQLiteConnection) connection, entity);
    }

    // Inserts each entity of the list in order.
    public void insert(SQLiteConnection connection, Iterable entities) {
        for (Object entity : entities) {
            // Each element goes through the single-entity insert, so null elements are skipped and
            // every row prepares and closes its own statement.
            insert(connection, entity);
        }
    }

    public void insert(SQLiteConnection connection, Object entity) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A null entity is skipped without touching the database.
        if (entity == null) {
            return;
        }
        String sql;
        switch (entityType) {
            case 0:
                sql = "INSERT INTO `chat_state_meta` (`id`,`currentSessionId`,`roomMigrationComplete`,`workspaceFileRefsComplete`) VALUES (?,?,?,?)";
                break;
            case 1:
                sql = "INSERT INTO `chat_sessions` (`id`,`title`,`preview`,`hasCustomTitle`,`selectedSkillIdsJson`,`activeSkillsJson`,`activeMcpServerIdsJson`,`agentModeEnabled`,`selectedModelKey`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?)";
                break;
            case 2:
                sql = "INSERT INTO `chat_messages` (`sessionId`,`id`,`position`,`messageJson`,`author`,`text`,`createdAtMillis`,`responseGroupId`,`displayKind`,`messageSchemaVersion`,`hasUsageStatistics`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
                break;
            default:
                sql = "INSERT INTO `chat_workspace_file_refs` (`sessionId`,`messageId`,`path`) VALUES (?,?,?)";
                break;
        }
        // A new statement is prepared on every call and must be closed on both the success and the
        // error path.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable error) {
            // On failure the statement is closed with the original error, so a failure during
            // close is attached to that error instead of replacing it, and the original error is
            // rethrown.
            try {
                throw error;
            } finally {
                AutoCloseableKt.closeFinally(statement, error);
            }
        }
        // Reached only when bind and step succeed; it closes the statement with no pending error.
        AutoCloseableKt.closeFinally(statement, null);
    }
}
