/*
 * Packs many small callbacks into one d9.c_2 implementation: the constructor fixes kind, and j
 * switches on it, while first and second carry the two captured values that the chosen branch
 * casts to its own types. Branches include chat-state reducers, SQL queries and writes on an
 * f5.a_2 connection, drawing and effect callbacks, toggle forwarding, session-replay setup and
 * writing a PostHog batch as JSON. Any kind outside 0 to 27, including the 28 set by the batch
 * constructor, falls to the default branch. Each branch returns a new value, null, or the shared
 * o8.o_2.a result, and any throwable leaves j unchanged.
 */
package app.agent;

import android.content.Context;
import android.database.SQLException;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Toast;

import com.baimoqilin.aether.R;
import com.posthog.internal.PostHogBatchEvent;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.chat.ChatAttachment;
import app.chat.ChatMessage;
import app.chat.ChatSession;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.ContentBlock;
import app.chat.ExportSessionContinuation;
import app.chat.MarkdownMediaLayout;
import app.chat.MessageSender;
import app.chat.ProviderConfigEditor;
import app.chat.ReasoningSummaryChunk;
import app.chat.ReasoningTrace;
import app.chat.StateUpdateAction;
import app.chat.TextItem;
import app.chat.ViewModelAction;
import app.chat.db.ChatEntityAdapter;
import app.chat.db.ChatEntityUpdater;
import app.chat.db.ChatRepository;
import app.chat.db.ChatSessionMessageStatsEntity;
import app.chat.db.ChatWorkspaceFileRef;
import app.chat.db.ServerEntry;
import app.theme.AetherColors;

public final class ActionFunction implements d9.c_2 {
    public final int kind;
    /**
     * first and second mean different things for each kind, and each constructor decides which
     * argument lands in which field, so swapping them breaks the casts in j.
     */
    public final Object first;
    public final Object second;

    /**
     * Puts callback in first and session in second, whatever the kind.
     */
    public ActionFunction(int kind, Object callback, Object session, boolean ownResult) {
        this.kind = kind;
        this.first = callback;
        this.second = session;
    }

    @Override
    public final Object j(Object obj) {
        // The whole switch sits in one try, so every throwable from a branch, checked or not,
        // passes through rethrowUnchecked and is thrown as the same object.
        try {
            o8.o_2 emptyResult = o8.o_2.a;
            switch (this.kind) {
                // Predicate over a file ref: true only when its sessionId equals the string in
                // second and its messageId is in the set in first.
                case 0:
                    String callback = (String) this.second;
                    Set session = (Set) this.first;
                    ChatWorkspaceFileRef uri = (ChatWorkspaceFileRef) obj;
                    return Boolean.valueOf(e9.k.a(uri.sessionId, callback) && session.contains(uri.messageId));
                // Streams text into the pending response blocks. Non-empty text is either appended
                // to the TextItem that p8.m_2.l0 picks, written back at index ha.d_2.A in a copied
                // list, or added as a new TextItem whose id comes from nextId("pending-text").
                // Empty text leaves the list as is. The copied state's text field is taken from
                // the TextItem p8.m_2.l0 picks from the updated list, or "" when that block is not
                // a TextItem.
                case 1:
                    String str2 = (String) this.second;
                    AgentSession agentSession = (AgentSession) this.first;
                    SessionExecutionState state = (SessionExecutionState) obj;
                    List itemsF = state.pendingResponseBlocks;
                    if (str2.length() != 0) {
                        ContentBlock blockL0 = (ContentBlock) p8.m_2.l0(itemsF);
                        if (blockL0 instanceof TextItem) {
                            ArrayList textItems = p8.m_2.x0(itemsF);
                            itemsF = textItems;
                            TextItem textItem = (TextItem) blockL0;
                            textItems.set(ha.d_2.A(itemsF), TextItem.withText(textItem, textItem.text + str2));
                        } else {
                            itemsF = p8.m_2.p0(itemsF, new TextItem(agentSession.nextId("pending-text"), str2));
                        }
                    }
                    Object objL0 = p8.m_2.l0(itemsF);
                    TextItem defaultContent = objL0 instanceof TextItem ? (TextItem) objL0 : null;
                    return SessionExecutionState.copy(state, null, null, itemsF, defaultContent != null ? defaultContent.text : "", "", "", null, null, 391);
                // The chunk whose chunkId equals the string in second takes the summary's title
                // and detail; other chunks keep their order and content. The trace description
                // becomes the detail, unless m9.i_2.u0 holds for it, in which case the title is
                // used.
                case 2:
                    ReasoningSummary text = (ReasoningSummary) this.first;
                    String description = text.title;
                    String str3 = (String) this.second;
                    ReasoningTrace reasoningTrace = (ReasoningTrace) obj;
                    String detail = text.detail;
                    if (!m9.i_2.u0(detail)) {
                        description = detail;
                    }
                    List<ReasoningSummaryChunk> chunks = reasoningTrace.chunks;
                    ArrayList iterable = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunks, 10));
                    for (ReasoningSummaryChunk merged : chunks) {
                        if (e9.k.a(merged.chunkId, str3)) {
                            merged = ReasoningSummaryChunk.copy(merged, text.title, text.detail, 105);
                        }
                        iterable.add(merged);
                    }
                    return ReasoningTrace.copy$default(reasoningTrace, null, iterable, null, description, null, 107);
                case 3:
                    String sessionId = (String) this.second;
                    String messageId = (String) this.first;
                    f5.a_2 _connection = (f5.a_2) obj;
                    e9.k.e("_connection", _connection);
                    // Binds sessionId to parameter 1 and messageId to 2. Returns the SQL length of
                    // messageJson narrowed to int, or null when no row matches or the column is
                    // NULL. The finally block closes the statement on every path.
                    f5.c_2 statementF0 = _connection.f0("\n        SELECT length(messageJson)\n        FROM chat_messages\n        WHERE sessionId = ? AND id = ?\n    ");
                    try {
                        statementF0.n(sessionId, 1);
                        statementF0.n(messageId, 2);
                        return statementF0.W() && !statementF0.isNull(0) ? Integer.valueOf((int) statementF0.getLong(0)) : null;
                    } finally {
                        statementF0.close();
                    }
                // Runs the SQL text held in second with the strings in first as its parameters.
                case 4:
                    String str4 = (String) this.second;
                    ArrayList list = (ArrayList) this.first;
                    f5.a_2 _connection2 = (f5.a_2) obj;
                    e9.k.e("_connection", _connection2);
                    f5.c_2 statementF02 = _connection2.f0(str4);
                    try {
                        // Parameters are numbered from 1 in list order, so the SQL must have
                        // exactly as many placeholders as the list has strings.
                        Iterator it = list.iterator();
                        int i = 1;
                        while (it.hasNext()) {
                            statementF02.n((String) it.next(), i);
                            i++;
                        }
                        ArrayList itemsFrom = new ArrayList();
                        // For each row, column 0 is read as a string, column 1 is narrowed to int,
                        // and column 2 is null or a Long. They go to the entity constructor in the
                        // order (int, Long, String).
                        while (statementF02.W()) {
                            String string = statementF02.o(0);
                            int i2 = (int) statementF02.getLong(1);
                            itemsFrom.add(new ChatSessionMessageStatsEntity(i2, statementF02.isNull(2) ? null : Long.valueOf(statementF02.getLong(2)), string));
                        }
                        // The statement is closed before the return and again in the catch before
                        // rethrowing, so neither path leaves it open.
                        statementF02.close();
                        return itemsFrom;
                    } catch (Throwable th) {
                        statementF02.close();
                        throw th;
                    }
                // Delegates the whole list to the repository's fileRefUpdater on the given
                // connection.
                case 5:
                    ChatRepository chatRepository = (ChatRepository) this.second;
                    List list2 = (List) this.first;
                    f5.a_2 _connection3 = (f5.a_2) obj;
                    e9.k.e("_connection", _connection3);
                    chatRepository.fileRefUpdater.C(_connection3, list2);
                    return emptyResult;
                case 6:
                    ChatRepository chatRepository2 = (ChatRepository) this.second;
                    ServerEntry meta = (ServerEntry) this.first;
                    f5.a_2 _connection4 = (f5.a_2) obj;
                    e9.k.e("_connection", _connection4);
                    c8.g_2 upsertAdapter = chatRepository2.stateMetaUpdater;
                    upsertAdapter.getClass();
                    // Upsert: adapter J writes first. If it throws SQLException, the exception
                    // goes to c8.g_2.j and, if that returns, updater K writes the same entry.
                    try {
                        ((ChatEntityAdapter) upsertAdapter.J).m(_connection4, meta);
                    } catch (SQLException e) {
                        c8.g_2.j(e);
                        ((ChatEntityUpdater) upsertAdapter.K).j(_connection4, meta);
                    }
                    return emptyResult;
                case 7:
                    ChatViewModel viewModel = (ChatViewModel) this.second;
                    p0.v0_2 pendingExport = (p0.v0_2) this.first;
                    Uri uri2 = (Uri) obj;
                    // The pending value is read and cleared before the checks, so it is used at
                    // most once even when the Uri is null. Export starts in the view model's scope
                    // only when both the value and the Uri are present.
                    String str5 = (String) pendingExport.getValue();
                    pendingExport.setValue(null);
                    if (str5 != null && uri2 != null) {
                        o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ExportSessionContinuation(viewModel, str5, uri2, null, 1), 3);
                    }
                    return emptyResult;
                case 8:
                    androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.second;
                    ChatViewModel chatViewModel = (ChatViewModel) this.first;
                    // Registers a new lifecycle observer for the view model on lifecycleOwner.f().
                    // It returns a b2.y0_2 built from the same owner and observer, and that object
                    // is the effect's result.
                    e9.k.e("$this$DisposableEffect", (p0.e0_2) obj);
                    e5.KindedLifecycleObserver observer = new e5.KindedLifecycleObserver(1, chatViewModel);
                    lifecycleOwner.f().a(observer);
                    return new b2.y0_2(lifecycleOwner, 3, observer);
                case 9:
                    ChatMessage message = (ChatMessage) obj;
                    Context context = (Context) this.first;
                    b2.s1_2 callback2 = (b2.s1_2) this.second;
                    // Wraps the message text in a j2.f_2 and hands it to the callback's a method,
                    // then shows the file_reply_copied string as a Toast with duration 0, which is
                    // Toast.LENGTH_SHORT.
                    e9.k.e("message", message);
                    j2.f_2 item = new j2.f_2(message.text, null, 6);
                    ((b2.h_2) callback2).a(item);
                    Toast.makeText(context, context.getString(R.string.file_reply_copied), 0).show();
                    return emptyResult;
                case 10:
                    j2.f_2 response = (j2.f_2) this.second;
                    d9.a_2 onReady = (d9.a_2) this.first;
                    // The Integer argument is passed as both range bounds to response.f with the
                    // "privacy_policy" tag. onReady runs only when p8.m_2.f0 of that result is
                    // non-null.
                    int consentId = ((Integer) obj).intValue();
                    if (p8.m_2.f0(response.f(consentId, "privacy_policy", consentId)) != null) {
                        onReady.a();
                    }
                    return emptyResult;
                // Prunes each session against what is still enabled. Selected skill ids keep only
                // ids in the first set, active skills keep only those whose skillId survived that
                // filter, and MCP server ids keep only ids in the second set. For example,
                // selected [a, b] with enabled {a} becomes [a], and any active skill for b is
                // dropped.
                case 11:
                    Set enabledSkillIds = (Set) this.first;
                    Set enabledMcpServerIds = (Set) this.second;
                    PersistedChatState persisted = (PersistedChatState) obj;
                    e9.k.e("persisted", persisted);
                    List<ChatSession> sessions = persisted.sessions;
                    ArrayList iterable2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
                    for (ChatSession merged2 : sessions) {
                        List selectedSkillIds = merged2.selectedSkillIds;
                        List activeMcpServerIds = merged2.activeMcpServerIds;
                        List activeSkills = merged2.activeSkills;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : selectedSkillIds) {
                            if (enabledSkillIds.contains((String) obj2)) {
                                arrayList.add(obj2);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : activeSkills) {
                            if (arrayList.contains(((ActiveSkillContext) obj3).skillId)) {
                                arrayList2.add(obj3);
                            }
                        }
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj4 : activeMcpServerIds) {
                            if (enabledMcpServerIds.contains((String) obj4)) {
                                arrayList3.add(obj4);
                            }
                        }
                        // A session is copied only when at least one of the three lists changed;
                        // unchanged sessions are reused. The current session id passes through.
                        if (!arrayList.equals(merged2.selectedSkillIds) || !arrayList2.equals(activeSkills) || !arrayList3.equals(activeMcpServerIds)) {
                            merged2 = ChatSession.copy(merged2, null, null, null, 0, null, arrayList, arrayList2, arrayList3, false, null, 3199);
                        }
                        iterable2.add(merged2);
                    }
                    return PersistedChatState.of(persisted.currentSessionId, iterable2);
                case 12:
                    ChatAttachment attachment = (ChatAttachment) this.first;
                    ChatViewModel chatViewModel2 = (ChatViewModel) this.second;
                    WorkspaceImportProgress progress = (WorkspaceImportProgress) obj;
                    e9.k.e("progress", progress);
                    // Compare-and-set loop: the state is re-read and the update rebuilt until
                    // compareAndSet succeeds, so an update made by another writer in between is
                    // not overwritten.
                    kotlinx.coroutines.flow.MutableStateFlow configStore = chatViewModel2.uiState;
                    Object value;
                    ChatUiState chatUiStateA;
                    do {
                        value = configStore.getValue();
                        chatUiStateA = (ChatUiState) value;
                        List<ChatAttachment> attachments = chatUiStateA.attachments;
                        Iterator<ChatAttachment> it2 = attachments.iterator();
                        int i3 = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                i3 = -1;
                                break;
                            }
                            if (e9.k.a(it2.next().id, attachment.id)) {
                                break;
                            }
                            i3++;
                        }
                        // The index is -1 when no attachment has this id; the state is then left
                        // as read, and the loop still ends once the value is unchanged. For
                        // example, attachments [A, B] with progress for B give index 1, and only
                        // B's bytesCopied and bytesPerSecond are replaced.
                        if (i3 >= 0) {
                            ChatAttachment chatAttachment = attachments.get(i3);
                            ArrayList updatedAttachments = p8.m_2.x0(attachments);
                            updatedAttachments.set(i3, ChatAttachment.copy(chatAttachment, null, null, null, null, null, null, progress.bytesCopied, progress.bytesPerSecond, null, 2559));
                            chatUiStateA = ChatUiState.copy(chatUiStateA, null, false, null, null, null, null, null, null, updatedAttachments, null, null,
                                    null, false, null, null, null, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, null, -513, 8191);
                        }
                    } while (!configStore.compareAndSet(value, chatUiStateA));
                    return emptyResult;
                case 13:
                    PersistedChatState persisted2 = (PersistedChatState) obj;
                    e9.k.e("persisted", persisted2);
                    String str6 = (String) this.second;
                    // Replaces the given session in the persisted list, reorders the sessions
                    // using the id in second, and makes that id current.
                    return PersistedChatState.of(str6, ChatViewModel.orderSessions(str6, ChatViewModel.replaceSession(persisted2.sessions, (ChatSession) this.first)));
                case 14:
                    // Scans the messages in order for the first one written by MessageSender.User.
                    ChatSession session2 = (ChatSession) obj;
                    ChatMessage targetMessage = (ChatMessage) this.first;
                    Iterator it3 = session2.messages.iterator();
                    Object next;
                    do {
                        if (!it3.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it3.next();
                    } while (((ChatMessage) next).author != MessageSender.User);
                    ChatMessage firstUserMessage = (ChatMessage) next;
                    // Only when that first user message is the target does it return a copy of the
                    // session with the string in second as its first copy argument; otherwise it
                    // returns null.
                    return e9.k.a(firstUserMessage != null ? firstUserMessage.id : null, targetMessage.id)
                            ? ChatSession.copy(session2, (String) this.second, null, null, 0, null, null, null, null, false, null, 4085) : null;
                case 15:
                    p0.d2_2 f3 = (p0.d2_2) this.second;
                    Object obj5 = this.first;
                    i1.o0_2 graphicsLayer = (i1.o0_2) obj;
                    e9.k.e("$this$graphicsLayer", graphicsLayer);
                    // The b property reads the state in second. The g and h properties both read
                    // the state in first, so they always change together.
                    graphicsLayer.b(((Number) f3.getValue()).floatValue());
                    graphicsLayer.g(((Number) ((p0.d2_2) obj5).getValue()).floatValue());
                    graphicsLayer.h(((Number) ((p0.d2_2) obj5).getValue()).floatValue());
                    float fVar = (float) 0.18d;
                    graphicsLayer.m(i1.s_2.i(fVar, 1.0f));
                    return emptyResult;
                case 16:
                    List paths = (List) this.first;
                    ModelCatalogInfo modelInfo = (ModelCatalogInfo) this.second;
                    k1.e_2 canvas = (k1.e_2) obj;
                    e9.k.e("$this$Canvas", canvas);
                    // Each scale factor divides a canvas dimension by the logo viewport's matching
                    // size. For example, 48 over a viewport width of 24 gives 2.
                    float fD = h1.f_2.d(canvas.a()) / modelInfo.labLogoViewportWidth;
                    float fB = h1.f_2.b(canvas.a()) / modelInfo.labLogoViewportHeight;
                    a2.b2_2 drawContext = canvas.J();
                    long jI = drawContext.I();
                    // The value read into jI before drawing is handed back to p4.e_2.m in the
                    // finally block, so that step also runs when a path fails to draw.
                    drawContext.C().l();
                    try {
                        ((k1.c_2) drawContext.J).I(fD, fB, 0L);
                        // Every path is drawn in the current theme's iconTint, after the scale
                        // above is applied.
                        for (Object path : paths) {
                            k1.e_2.A(canvas, (i1.l0_2) path, AetherColors.current().iconTint, null, 60);
                        }
                        return emptyResult;
                    } finally {
                        p4.e_2.m(drawContext, jI);
                    }
                case 17:
                    MarkdownMediaLayout layout = (MarkdownMediaLayout) this.first;
                    String html = (String) this.second;
                    WebView webView = (WebView) obj;
                    e9.k.e("webView", webView);
                    // Both scrollbars, and the flag passed to u3.c0_2.t, are on only when the
                    // layout scrolls and does not show everything.
                    webView.setVerticalScrollBarEnabled(layout.scroll && !layout.showAll);
                    webView.setHorizontalScrollBarEnabled(layout.scroll && !layout.showAll);
                    Field staticField = u3.n0_2.a;
                    u3.c0_2.t(webView, layout.scroll && !layout.showAll);
                    // The view's tag holds the last HTML loaded, so repeated calls with the same
                    // HTML do not reload the page.
                    if (!e9.k.a(webView.getTag(), html)) {
                        webView.setTag(html);
                        webView.loadDataWithBaseURL("https://localhost/", html, "text/html", "utf-8", null);
                    }
                    return emptyResult;
                case 18:
                    j2.f_2 text2 = (j2.f_2) this.second;
                    d9.c_2 onStatusChange = (d9.c_2) this.first;
                    // Like the privacy_policy branch, but it looks for the "url" tag and passes
                    // that item's a field to onStatusChange.
                    int productId = ((Integer) obj).intValue();
                    j2.d_2 offerText = (j2.d_2) p8.m_2.f0(text2.f(productId, "url", productId));
                    if (offerText != null) {
                        onStatusChange.j(offerText.a);
                    }
                    return emptyResult;
                case 19:
                    p0.z0_2 pendingUserOffsets = (p0.z0_2) this.second;
                    p0.v0_2 userIsLoading = (p0.v0_2) this.first;
                    int it4 = ((Integer) obj).intValue();
                    // Values below 1 are raised to 1, so 0 or -5 both store 1 before loading is
                    // flagged.
                    if (it4 < 1) {
                        it4 = 1;
                    }
                    pendingUserOffsets.h(it4);
                    userIsLoading.setValue(Boolean.TRUE);
                    return emptyResult;
                case 20:
                    p0.v0_2 mutableState = (p0.v0_2) this.first;
                    ProviderConfigEditor possibleProvider = (ProviderConfigEditor) this.second;
                    ProviderType provider = (ProviderType) obj;
                    e9.k.e("provider", provider);
                    // The selection state is set before the editor applies the provider.
                    mutableState.setValue(provider);
                    possibleProvider.applyProvider(provider);
                    return emptyResult;
                case 21:
                    ProviderConfigEditor state2 = (ProviderConfigEditor) this.second;
                    d9.c_2 onChange = (d9.c_2) this.first;
                    // Switching on shows the available models. Switching off substitutes kotlin.collections.EmptyList.INSTANCE.
                    // Either way, the rebuilt config is reported.
                    List models = ((Boolean) obj).booleanValue() ? state2.getAvailableModels() : kotlin.collections.EmptyList.INSTANCE;
                    state2.modelsState.setValue(models);
                    onChange.j(state2.buildConfig());
                    return emptyResult;
                // This case and the four after it each pass an id and the Boolean argument to a
                // d9.e_2 callback. Here the id is the string in second; the others read it from
                // the item held in first.
                case 22:
                    d9.e_2 function2 = (d9.e_2) this.first;
                    String promptId = (String) this.second;
                    function2.g(promptId, (Boolean) obj);
                    return emptyResult;
                case 23:
                    d9.e_2 function22 = (d9.e_2) this.second;
                    InstalledSkill text3 = (InstalledSkill) this.first;
                    function22.g(text3.id, (Boolean) obj);
                    return emptyResult;
                case 24:
                    d9.e_2 function23 = (d9.e_2) this.second;
                    LlmProviderConfig skill = (LlmProviderConfig) this.first;
                    function23.g(skill.id, (Boolean) obj);
                    return emptyResult;
                case 25:
                    d9.e_2 function24 = (d9.e_2) this.second;
                    ScheduledTask callback3 = (ScheduledTask) this.first;
                    function24.g(callback3.id, (Boolean) obj);
                    return emptyResult;
                case 26:
                    d9.e_2 function25 = (d9.e_2) this.second;
                    McpServerRef id = (McpServerRef) this.first;
                    function25.g(id.id, (Boolean) obj);
                    return emptyResult;
                case 27:
                    // Session replay: builds a draw listener for the decor view from the task
                    // executor, date provider, draw callback and state update.
                    t6.e_2 self = (t6.e_2) this.second;
                    r6.b_2 configuration = self.J;
                    Window window = (Window) this.first;
                    View decorView = (View) obj;
                    e9.k.e("decorView", decorView);
                    try {
                        f0.p_2 postHogTaskExecutor = self.K;
                        x6.o_2 dateProvider = configuration.E;
                        configuration.M.getClass();
                        ViewModelAction onDrawAction = new ViewModelAction(0, self, t6.e_2.class, "onDrawCallback", "onDrawCallback()V", 0, 0, 17);
                        StateUpdateAction update = new StateUpdateAction(self, decorView, window, 6);
                        e9.k.e("dateProvider", dateProvider);
                        u6.b_2 drawListener = new u6.b_2(decorView, postHogTaskExecutor, dateProvider, onDrawAction, update);
                        // The listener joins the ViewTreeObserver only when the view is attached
                        // and the observer is non-null. It is stored in self.L under the decor
                        // view in every case.
                        if (ChatEntityUpdater.isViewAttached(decorView)) {
                            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                viewTreeObserver.addOnDrawListener(drawListener);
                            }
                        }
                        self.L.put(decorView, new u6.e_2(drawListener));
                    } catch (Throwable th3) {
                        // Any failure here is logged through configuration.s instead of being
                        // thrown, so it never leaves j.
                        configuration.s.i("Session Replay onDecorViewReady failed: " + th3 + ".");
                    }
                    return emptyResult;
                default:
                    // Stamps the batch's sentAt from the client's date provider, then serializes
                    // it as UTF-8 JSON through an 8192-char buffer.
                    OutputStream it5 = (OutputStream) obj;
                    x6.l_2 client = (x6.l_2) this.first;
                    PostHogBatchEvent postHogBatchEvent = (PostHogBatchEvent) this.second;
                    e9.k.e("it", it5);
                    postHogBatchEvent.setSentAt(client.a_3.E.b());
                    x6.h0_2 serializer = client.a_3.b();
                    OutputStreamWriter writer = new OutputStreamWriter(it5, kotlin.text.Charsets.UTF_8);
                    BufferedWriter jsonWriter = new BufferedWriter(writer, 8192);
                    serializer.a.toJson(postHogBatchEvent, new x6.g_2().b, jsonWriter);
                    // Without the flush, buffered JSON could stay unwritten. The stream is flushed
                    // but not closed, so closing it stays with the caller.
                    jsonWriter.flush();
                    return emptyResult;
            }
        } catch (Throwable th4) {
            throw rethrowUnchecked(th4);
        }
    }

    public ActionFunction(PostHogBatchEvent event, x6.l_2 client, String str) {
        // Kind 28 has no case of its own and takes the default branch, which expects the client in
        // first and the event in second.
        this.kind = 28;
        this.second = event;
        this.first = client;
    }

    public ActionFunction(SessionExecutionState context, String text, AgentSession agentSession) {
        // Kind 1 expects the streamed text in second and the agent session in first.
        this.kind = 1;
        this.second = text;
        this.first = agentSession;
    }

    /**
     * Note the argument order: second comes before kind, and first comes last.
     */
    public ActionFunction(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ActionFunction(ChatViewModel viewModel, ChatSession session, String sessionId) {
        // Kind 13 expects the replacement session in first and the id to make current in second.
        this.kind = 13;
        this.first = session;
        this.second = sessionId;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets a caller write throw in front of the call.
        throw (T) th;
    }
}
