/*
 * A single Function1 whose variant selects one of nine unrelated callbacks. Each callback casts
 * first, second and third to the types it needs. Variants 0 and 1 rewrite persisted chat sessions,
 * 2 runs a SQL query, and 3 switches the selected chat session. Variants 4 to 7 update state for
 * text height, a TextureView surface, a model list and a server operation. The default turns a
 * pointer position into a list index. The caller must pair each variant number with matching
 * captured values, or the casts fail at call time.
 */
package app.agent;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.animation.Easing;
import app.chat.ChatEventCollector;
import app.chat.ChatMessage;
import app.chat.ChatMode;
import app.chat.ChatSession;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.ComposeHelpers;
import app.chat.ConversationLoader;
import app.chat.ModelCatalog;
import app.chat.ProviderConfigEditor;
import app.chat.ProviderStep;
import app.chat.ReasoningTrace;
import app.chat.SettingsScreens;
import app.chat.StateSetter;
import app.chat.SurfaceScreens;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import helpers.CollectionHelpersKt;
import launching.CoroutineLauncher;
import d9.Function1;
import app.graphics.DrawScope;
import e9.Intrinsics;
import app.io.CloseUtil;
import app.layout.Measured;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import core.EmptyResult;
import app.runtime.AppScope;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import p0.MutableState;
import app.state.PendingCounter;
import app.textlayout.TextLayout;
import app.textlayout.TextLayoutResult;
import app.units.Density;
import app.units.Dp;

public final class UiStateLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * first, second and third have no fixed meaning; each variant casts them differently, as noted
     * at each case.
     */
    public UiStateLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PersistedChatState persistedChatState = (PersistedChatState) obj;
                Intrinsics.checkParameter("persisted", persistedChatState);
                List list = persistedChatState.sessions;
                // Searches for the session whose id equals the captured SessionState's id, in
                // third. If none matches, the persisted state is returned unchanged.
                Iterator it = list.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ChatSession) it.next()).sessionId, ((SessionState) this.third).sessionId)) {
                        break;
                    }
                    i++;
                }
                if (i < 0) {
                    return persistedChatState;
                }
                // Works on a mutable copy, so the original list in the persisted state is never
                // modified.
                ArrayList sessions = (ArrayList) CollectionsKt.toMutableList(list);
                ChatSession chatSession = (ChatSession) sessions.remove(i);
                Collection collection = chatSession.messages;
                // If the stored session has no messages, it falls back to the live SessionState's
                // messages, read under its lock.
                if (collection.isEmpty()) {
                    SessionState innerState = (SessionState) this.third;
                    synchronized (innerState.lock) {
                        collection = innerState.messages;
                    }
                }
                // Appends the messages from first and then second to the base list, and normalizes
                // branches. The result is pushed back into the live SessionState so it matches
                // what is persisted.
                ChatSession updatedSession = ChatViewModel.withMessages(ComposeHelpers.normalizeBranches(CollectionsKt.plus(CollectionsKt.plus(collection, (Iterable) this.first), (ArrayList) this.second)), chatSession);
                ((SessionState) this.third).setMessages(updatedSession.messages);
                // Reinserts the updated session at index 0, so the session being written moves to
                // the top of the list.
                sessions.add(0, updatedSession);
                return PersistedChatState.of(persistedChatState.currentSessionId, sessions);
            case 1:
                PersistedChatState persistedChatState2 = (PersistedChatState) obj;
                Intrinsics.checkParameter("persisted", persistedChatState2);
                List list2 = persistedChatState2.sessions;
                Iterator it2 = list2.iterator();
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    // Variant 1 finds the session whose id equals first. A missing session leaves
                    // the state untouched.
                    if (Intrinsics.areEqual(((ChatSession) it2.next()).sessionId, (String) this.first)) {
                        break;
                    }
                    i2++;
                }
                if (i2 < 0) {
                    return persistedChatState2;
                }
                ChatSession chatSession2 = (ChatSession) list2.get(i2);
                Iterable iterable = chatSession2.messages;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                boolean z = false;
                for (Object obj2 : iterable) {
                    ChatMessage chatMessage = (ChatMessage) obj2;
                    ReasoningTrace reasoningTrace = chatMessage.reasoningTrace;
                    // Only messages whose reasoning trace id equals second are passed to the
                    // update function in third.
                    if (reasoningTrace != null && Intrinsics.areEqual(reasoningTrace.id, (String) this.second)) {
                        ReasoningTrace updatedTrace = (ReasoningTrace) ((Function1) this.third).invoke(reasoningTrace);
                        // A message is copied only when the function returns a different trace.
                        // The copy also carries over that trace's tool invocations.
                        if (!Intrinsics.areEqual(updatedTrace, reasoningTrace)) {
                            obj2 = ChatMessage.copy(chatMessage, null, null, 0L, updatedTrace.toolInvocations, null, updatedTrace, null, null, 16223);
                            z = true;
                        }
                    }
                    arrayList.add(obj2);
                }
                // If no trace changed, the same persisted instance is returned and no new list is
                // built.
                if (!z) {
                    return persistedChatState2;
                }
                ArrayList updatedSessions = (ArrayList) CollectionsKt.toMutableList(list2);
                updatedSessions.set(i2, ChatViewModel.withMessages(arrayList, chatSession2));
                return PersistedChatState.of(persistedChatState2.currentSessionId, updatedSessions);
            case 2:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkParameter("_connection", sQLiteConnection);
                // Variant 2 prepares the SQL in first, binds second at position 1 and each entry
                // of third from position 2 on. For example, three entries bind positions 2, 3 and
                // 4.
                SQLiteStatement statement = sQLiteConnection.prepare((String) this.first);
                try {
                    statement.bindText((String) this.second, 1);
                    int i3 = 2;
                    for (String arg : (List<String>) this.third) {
                        statement.bindText(arg, i3);
                        i3++;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Collects column 0 of every row as text, in the order the rows are stepped.
                    while (statement.step()) {
                        arrayList2.add(statement.getText(0));
                    }
                    return arrayList2;
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    statement.close();
                }
            case 3:
                String str = (String) obj;
                Intrinsics.checkParameter("sessionId", str);
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                // Any load job still running is cancelled before the new session is selected, so
                // an earlier session's loading is stopped first.
                kotlinx.coroutines.Job coroutineJob = chatViewModel.loadJob;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                kotlinx.coroutines.flow.MutableStateFlow configStore = chatViewModel.uiState;
                Object value;
                ChatUiState chatUiState;
                // Compare-and-set retry loop: if another writer changes uiState between the read
                // and the write, the copy is rebuilt from the fresh value. The new state switches
                // to Chat mode, selects the session's row and adds the id to knownSessionIds.
                do {
                    value = configStore.getValue();
                    chatUiState = (ChatUiState) value;
                } while (!configStore.compareAndSet(value, ChatUiState.copy(chatUiState, ChatMode.Chat, false, null, null, ChatViewModel.selectSessionRow(str, chatUiState.sessionRows), null, str, "", EmptyList.INSTANCE, "", EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null, null, null, false, null, null, null, null, null, null, null, null, SetsKt.plus(chatUiState.knownSessionIds, str), null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, -134348706, 8063)));
                // The persisted store is updated synchronously, after the UI state and before
                // loading starts.
                ChatStateStore.updateSync(chatViewModel.sessionManager, state -> (PersistedChatState) new DispatchFunction(chatViewModel, str).invoke(state));
                // The new loader job is kept in loadJob so the next selection can cancel it.
                chatViewModel.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ConversationLoader(str, chatViewModel, null), 3);
                CoroutineLauncher.launch((t9.e_2) this.second, null, null, new ChatEventCollector((m0.w0_2) this.third, null, 2), 3);
                return EmptyResult.INSTANCE;
            case 4:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                Intrinsics.checkParameter("textLayoutResult", textLayoutResult);
                TextLayout textLayout = textLayoutResult.layout;
                // The line count is clamped to 1 through 5. For example, 8 lines give 5 and an
                // empty layout gives 1.
                int lines = RangesKt.coerceIn(textLayout.lineCount, 1, 5);
                Density density = (Density) this.first;
                // The counter is written only when the value differs, which avoids needless state
                // writes.
                if (((PendingCounter) this.second).getIntValue() != lines) {
                    ((PendingCounter) this.second).setIntValue(lines);
                }
                float heightDp = density.toDp(textLayout.getLineBottom(lines - 1) - textLayout.getLineTop(0));
                // Like the counter, the height state is replaced only when the dp value actually
                // changes.
                if (!Dp.areEqual(((Dp) ((MutableState) this.third).getValue()).value, heightDp)) {
                    ((MutableState) this.third).setValue(new Dp(heightDp));
                }
                return EmptyResult.INSTANCE;
            case 5:
                TextureView textureView = (TextureView) obj;
                Intrinsics.checkParameter("view", textureView);
                SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                if (surfaceTexture != null) {
                    SurfaceConfig surfaceConfig = (SurfaceConfig) this.first;
                    // Each buffer dimension is raised to at least 1. For example, a 0 by 720
                    // config gives a 1 by 720 buffer.
                    surfaceTexture.setDefaultBufferSize(surfaceConfig.width < 1 ? 1 : surfaceConfig.width, surfaceConfig.height >= 1 ? surfaceConfig.height : 1);
                }
                // The surface is attached only when the config is enabled. The texture passed on
                // may be null if the view has none yet.
                if (((SurfaceConfig) this.first).enabled) {
                    SurfaceScreens.attachSurface((MutableState) this.second, (SurfaceConfig) this.first, (MutableState) this.third, textureView.getSurfaceTexture());
                }
                return EmptyResult.INSTANCE;
            case 6:
                List list3 = (List) obj;
                Intrinsics.checkParameter("models", list3);
                // The fetched names go through ModelCatalog together with the provider type and
                // the editor's base URL. The same list fills both the available and the visible
                // model states.
                List models = ModelCatalog.buildModelList((ProviderType) this.first, ((ProviderConfigEditor) this.second).getBaseUrl(), list3);
                ((ProviderConfigEditor) this.second).availableModels.setValue(models);
                ((ProviderConfigEditor) this.second).visibleModels.setValue(models);
                // The first model is auto-selected only when the list is non-empty; otherwise the
                // model id is left as it was.
                if (!models.isEmpty()) {
                    ((ProviderConfigEditor) this.second).setModelId((String) CollectionsKt.first(models));
                }
                ((ProviderConfigEditor) this.second).loading.setValue(Boolean.FALSE);
                ((MutableState) this.third).setValue(ProviderStep.Model);
                return EmptyResult.INSTANCE;
            case 7:
                // Variant 7 forwards the operation, together with the server id from second, to
                // the function in first. It also passes a StateSetter built on the state in third.
                McpServerTestOperation listOperation = (McpServerTestOperation) obj;
                Intrinsics.checkParameter("operation", listOperation);
                ((d9.f_2) this.first).invoke(((McpServerRef) this.second).id, listOperation, new StateSetter((MutableState) this.third, 18));
                return EmptyResult.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                List list4 = (List) this.first;
                // Variant 8 maps the pointer's x onto an item index and does nothing for an empty
                // list.
                if (!list4.isEmpty()) {
                    long size = ((Measured) this.second).size;
                    // usable track width: the packed width minus the 48px padding, at least 1
                    float width = ((int) (size >> 32)) - 48.0f;
                    if (width < 1.0f) {
                        width = 1.0f;
                    }
                    // The pointer x minus 24 is divided by the usable width, clamped to 0 through
                    // 1, and scaled to the last index. For example, a width of 248 leaves 200;
                    // with x at 124 and five items, 100/200 = 0.5, times 4, gives index 2.
                    int index = RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn((DrawScope.xOf(drawScope.packedValue) - 24.0f) / width, 0.0f, 1.0f) * (list4.size() - 1)), 0, CollectionHelpersKt.lastIndex(list4));
                    Easing easing = SettingsScreens.accentColor;
                    ((MutableState) this.third).setValue(Integer.valueOf(index));
                }
                return EmptyResult.INSTANCE;
        }
    }
}
