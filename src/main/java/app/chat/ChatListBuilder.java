/*
 * Fills a LazyColumn with the chat screen's rows in a fixed order: one item per chat render item,
 * an optional compaction status row, an optional pending-generation block, one item per suggested
 * follow-up, and a closing bottom anchor. The constructor only captures the screen's state and
 * callbacks. Each call to j reads them and hands subsets to ChatItemsContent and
 * AgentStatusContent, which draw the rows. The pending block is the only part with its own logic:
 * it is considered only when there is pending output, selected tags or loading, and it is dropped
 * when its text just repeats the selected text.
 */
package app.chat;

import app.agent.ChatStoreQueries;
import app.common.RenderSettings;
import java.util.ArrayList;
import java.util.List;

public final class ChatListBuilder implements d9.c_2 {
    public final List $chatRenderItems;
    public final boolean $isCompactingConversation;
    public final boolean $isConversationLoading;
    public final List $pendingAssistantGenerationItems;
    public final List $selectedAssistantGenerationTags;
    public final String $suggestionsQuery;
    public final String $selectedText;
    public final List $suggestedFollowUps;
    public final String $suggestedFollowUpGenerationId;
    public final boolean $suggestionsExpanded;
    public final d9.c_2 $onEditRequest;
    public final d9.c_2 $onRegenerate;
    public final d9.c_2 $onCopy;
    public final d9.c_2 $onDelete;
    public final d9.c_2 $onSelectable;
    public final d9.c_2 $onLinkClick;
    public final d9.e_2 $itemFingerprint;
    public final Long $conversationGeneratedAt;
    public final p0.v0_2 $selectedMessageId;
    public final String $compactionEventStatus;
    public final MessageSender $messageSender;
    public final p0.z0_2 $suggestionListState;
    public final String $compactRunningStatusText;
    public final Long $lastLoadDurationMs;
    public final boolean $isLoadingConversation;
    public final RenderSettings $generationStatus;
    public final d9.c_2 $onSourceClick;
    public final d9.c_2 $onCopyCodeBlock;
    public final String $statusLabel;

    /**
     * Each argument is stored as given. All four List arguments are dereferenced in j (size or
     * isEmpty), so a null List fails there rather than here.
     */
    public ChatListBuilder(List chatRenderItems, boolean isCompactingConversation, boolean isConversationLoading, List pendingAssistantGenerationItems, List selectedAssistantGenerationTags, String str, String str2, List suggestedFollowUps, String str3, boolean suggestionsExpanded, d9.c_2 onEditRequest, d9.c_2 onRegenerate, d9.c_2 onCopy,
                     d9.c_2 onDelete, d9.c_2 onSelectable, d9.c_2 onLinkClick, d9.e_2 itemFingerprint, Long l, p0.v0_2 selectedMessageId, String str4, MessageSender messageSender, p0.z0_2 suggestionListState, String str5, Long lastLoadDurationMs, boolean isLoadingConversation, RenderSettings generationStatus, d9.c_2 onSourceClick, d9.c_2 onCopyCodeBlock, String str6) {
        this.$chatRenderItems = chatRenderItems;
        this.$isCompactingConversation = isCompactingConversation;
        this.$isConversationLoading = isConversationLoading;
        this.$pendingAssistantGenerationItems = pendingAssistantGenerationItems;
        this.$selectedAssistantGenerationTags = selectedAssistantGenerationTags;
        this.$suggestionsQuery = str;
        this.$selectedText = str2;
        this.$suggestedFollowUps = suggestedFollowUps;
        this.$suggestedFollowUpGenerationId = str3;
        this.$suggestionsExpanded = suggestionsExpanded;
        this.$onEditRequest = onEditRequest;
        this.$onRegenerate = onRegenerate;
        this.$onCopy = onCopy;
        this.$onDelete = onDelete;
        this.$onSelectable = onSelectable;
        this.$onLinkClick = onLinkClick;
        this.$itemFingerprint = itemFingerprint;
        this.$conversationGeneratedAt = l;
        this.$selectedMessageId = selectedMessageId;
        this.$compactionEventStatus = str4;
        this.$messageSender = messageSender;
        this.$suggestionListState = suggestionListState;
        this.$compactRunningStatusText = str5;
        this.$lastLoadDurationMs = lastLoadDurationMs;
        this.$isLoadingConversation = isLoadingConversation;
        this.$generationStatus = generationStatus;
        this.$onSourceClick = onSourceClick;
        this.$onCopyCodeBlock = onCopyCodeBlock;
        this.$statusLabel = str6;
    }

    @Override
    public final Object j(Object obj) {
        y.e_2 LazyColumn = (y.e_2) obj;
        e9.k.e("$this$LazyColumn", LazyColumn);
        ItemMapper dispatchLambda = new ItemMapper(11);
        List list = this.$chatRenderItems;
        // The chat-row interval is registered with this count, and its key and content callbacks
        // are built over the same list, so indices in all three line up.
        int size = list.size();
        b2.z0_2 itemKeys = new b2.z0_2(dispatchLambda, 24, list);
        ListCallbackInvoker listCallbackInvoker = new ListCallbackInvoker(1, list);
        // These four values go into locals because ChatItemsContent and AgentStatusContent both
        // receive them, which keeps the two parts of the list consistent on loading state,
        // follow-up generation id, expansion and edit handling.
        boolean isConversationLoading = this.$isConversationLoading;
        String generationId = this.$suggestedFollowUpGenerationId;
        boolean suggestionsExpanded = this.$suggestionsExpanded;
        d9.c_2 onEditRequest = this.$onEditRequest;
        ChatItemsContent chatListItemContent = new ChatItemsContent(list, isConversationLoading, generationId, suggestionsExpanded, onEditRequest, this.$onRegenerate, this.$onCopy, this.$onDelete, this.$onSelectable, this.$onLinkClick, this.$itemFingerprint, this.$conversationGeneratedAt, this.$selectedMessageId);
        x0.a_2 composableLambdaInstance = new x0.a_2(-632812321, chatListItemContent, true);
        y.LazyListScope.Intervals h_2Var = ((y.LazyListScope) LazyColumn).intervals;
        // Chat rows are appended first, so every item added later in this method lands below them.
        h_2Var.a(size, new a2.LazyListInterval(itemKeys, listCallbackInvoker, composableLambdaInstance));
        // The compaction row is a single item with a fixed key, added only when
        // $isCompactingConversation is true. LazyColumn keys must be unique, so this key must not
        // collide with any other key.
        if (this.$isCompactingConversation) {
            y.e_2.a(LazyColumn, "compact-running-status", ComposeHelpers.composableLambda7, 2);
        }
        List list2 = this.$pendingAssistantGenerationItems;
        List list3 = this.$selectedAssistantGenerationTags;
        String query = this.$suggestionsQuery;
        // Starts false so that with no pending items, no selected tags and no loading, the block
        // is skipped without building any text.
        boolean showPending = false;
        if (!list2.isEmpty() || !list3.isEmpty() || isConversationLoading) {
            ArrayList arrayList = new ArrayList();
            // Only TextItem entries take part in the duplicate check. AgentStatusContent still
            // receives the full pending list.
            for (Object next : list2) {
                if (next instanceof TextItem) {
                    arrayList.add(next);
                }
            }
            // The TextItem entries go to p8.m_2.j0 with "\n\n" and a ChatStoreQueries(27)
            // argument, and the result goes through m9.i_2.M0. This string is what gets compared
            // with the selection below.
            String strM0 = m9.i_2.M0(p8.m_2.j0(arrayList, "\n\n", null, null, new ChatStoreQueries(27), 30)).toString();
            String str = this.$selectedText;
            String string = str != null ? m9.i_2.M0(str).toString() : null;
            // A null selection becomes the empty string, so the equals call below never sees null.
            if (string == null) {
                string = "";
            }
            // The pending block is hidden when it only repeats text that is already shown
            boolean duplicate = !m9.i_2.u0(strM0) && !m9.i_2.u0(string) && strM0.equals(string) && list3.isEmpty() && m9.i_2.u0(query);
            showPending = !duplicate;
        }
        // When shown, the block is one fixed-key item drawn by AgentStatusContent, which gets both
        // lists and the status fields.
        if (showPending) {
            AgentStatusContent agentStatusContent = new AgentStatusContent(list2, list3, isConversationLoading, this.$compactionEventStatus, query, this.$messageSender, this.$suggestionListState, generationId, suggestionsExpanded, onEditRequest, this.$compactRunningStatusText, this.$lastLoadDurationMs, this.$isLoadingConversation, this.$generationStatus, this.$onSourceClick, this.$onCopyCodeBlock, this.$statusLabel);
            y.e_2.a(LazyColumn, "pending-generation-block", new x0.a_2(-679844939, agentStatusContent, true), 2);
        }
        ChatStoreQueries chatStoreQueries = new ChatStoreQueries(22);
        List list4 = this.$suggestedFollowUps;
        // Follow-ups are always registered as an interval. An empty list adds zero items rather
        // than skipping the call.
        int size2 = list4.size();
        b2.z0_2 followUpKeys = new b2.z0_2(chatStoreQueries, 25, list4);
        ListCallbackInvoker followUpCallbackInvoker = new ListCallbackInvoker(2, list4);
        h0.LazyListItemContent followUpContent = new h0.LazyListItemContent(1, list4);
        x0.a_2 followUpLambdaInstance = new x0.a_2(-632812321, followUpContent, true);
        h_2Var.a(size2, new a2.LazyListInterval(followUpKeys, followUpCallbackInvoker, followUpLambdaInstance));
        // The bottom anchor is added last on every call, so it is always the final item whichever
        // optional rows were added.
        y.e_2.a(LazyColumn, "conversation-bottom-anchor", ComposeHelpers.composableLambda8, 2);
        return o8.o_2.a;
    }
}
