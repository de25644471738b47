/*
 * Dispatches a two-argument call to one of several behaviours chosen by the mode fixed at
 * construction: a focus request on a compose view, consuming streamed JSON events into
 * accumulators, toggling skill or MCP-server selections in the chat UI state, and launching
 * view-model coroutines. The constructors register a method name and JVM signature with the base
 * class, and invoke is the single entry point, with g forwarding to it. The streaming modes change
 * accumulator state that persists across successive events, so each event builds on what earlier
 * events stored. Suspending modes hand back the coroutine suspension marker, and any exception is
 * rethrown unchanged.
 */
package app.callbacks;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.ViewModelKt;

import app.agent.ActiveSkillContext;
import app.agent.AgentModeAuthorizationMethod;
import app.agent.BrowserActionCoroutine;
import app.agent.ChatDependencies;
import app.agent.ChatStreamAccumulator;
import app.agent.DispatchFunction;
import app.agent.LlmProviderConfig;
import app.agent.LlmTokenUsage;
import app.agent.MutableToolCallAccumulator;
import app.agent.ProviderKeyResolver;
import app.agent.ResponseParser;
import app.agent.StreamEventAccumulator;
import app.agent.TextDeltaAccumulator;
import app.agent.ToolUseBlock;
import app.chat.ChatSession;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.RefreshSettingsLambda;
import app.chat.ServerOpTask;
import app.chat.SessionUpdater;
import app.lazy.Debug;

import kotlin.collections.CollectionsKt;
import composesupport.ComposeStringsKt;
import focus.ComposeEvent;
import internal.FunctionRefBase;
import geometry.ComposeHost;
import hashing.HashUtil;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import launching.CoroutineLauncher;
import lazyvalues.LazyValue;
import helpers.CollectionHelpersKt;
import text.StringUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class ReferenceAdapter extends FunctionRefBase implements d9.e_2, d9.Function2 {
    /**
     * Selects the branch of invoke. Each branch casts this.receiver and both arguments to its own
     * types, so a mode paired with the wrong receiver fails with ClassCastException on the first
     * call.
     */
    public final int mode;

    /**
     * Passes every piece of reference metadata straight to the base class. The caller must choose
     * a mode whose branch in invoke matches that metadata.
     */
    public ReferenceAdapter(int arity, Object owner, Class kotlinClass, String name,
                            String signature, int flags, int arity2, int mode) {
        super(arity, owner, kotlinClass, name, signature, flags, arity2);
        this.mode = mode;
    }

    /**
     * Fixes mode 4 and describes the referenced ChatDependencies.markParallelToolCallsUnsupported
     * as taking a String plus a Continuation, which is arity 2.
     */
    public ReferenceAdapter(Object owner) {
        super(2, owner, ChatDependencies.class, "markParallelToolCallsUnsupported",
                "markParallelToolCallsUnsupported(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0);
        this.mode = 4;
    }

    /**
     * Derives the registered name and signature from the mode, so the metadata and the invoke
     * branch come from the same number.
     */
    public ReferenceAdapter(ChatViewModel viewModel, int mode) {
        super(2, viewModel, ChatViewModel.class, methodName(mode), methodSignature(mode), 0, 0);
        this.mode = mode;
    }

    // Name of the referenced ChatViewModel method for the given mode.
    private static String methodName(int mode) {
        // Modes 7 to 14 each name their own method. Any other mode, including 6, gets the
        // fetchModels name.
        switch (mode) {
            case 7:
                return "setComposerSkillSelected";
            case 8:
                return "setComposerMcpServerSelected";
            case 9:
                return "setProviderEnabled";
            case 10:
                return "fetchModels";
            case 11:
                return "setSkillEnabled";
            case 12:
                return "setMcpServerEnabled";
            case 13:
                return "setScheduledTaskEnabled";
            case 14:
                return "refreshAgentModeAuthorization";
            default:
                return "fetchModels";
        }
    }

    // JVM signature of the referenced ChatViewModel method for the given mode.
    private static String methodSignature(int mode) {
        // Must stay in step with methodName case by case, or the registered name and signature
        // would describe different methods. Unlisted modes also fall back to fetchModels here.
        switch (mode) {
            case 7:
                return "setComposerSkillSelected(Ljava/lang/String;Z)V";
            case 8:
                return "setComposerMcpServerSelected(Ljava/lang/String;Z)V";
            case 9:
                return "setProviderEnabled(Ljava/lang/String;Z)V";
            case 10:
                return "fetchModels(Lcom/example/app/data/LlmProviderConfig;Lkotlin/jvm/functions/Function1;)V";
            case 11:
                return "setSkillEnabled(Ljava/lang/String;Z)V";
            case 12:
                return "setMcpServerEnabled(Ljava/lang/String;Z)V";
            case 13:
                return "setScheduledTaskEnabled(Ljava/lang/String;Z)V";
            case 14:
                return "refreshAgentModeAuthorization(ZLcom/example/app/data/AgentModeAuthorizationMethod;)V";
            default:
                return "fetchModels(Lcom/example/app/data/LlmProviderConfig;Lkotlin/jvm/functions/Function1;)V";
        }
    }

    /**
     * Both arguments arrive untyped, and each branch casts them. A suspending branch returns
     * either its result or CoroutineSingletons.COROUTINE_SUSPENDED, so callers must propagate that
     * marker.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The whole dispatch sits inside one try, so cast failures, JSON errors and errors from
        // the called code all go through rethrow below.
        try {
            switch (this.mode) {
                // Asks the compose view held as receiver to take focus for the given event and
                // host, and returns whatever requestFocusForOwner returns.
                case 0: {
                    ComposeEvent p02 = (ComposeEvent) p0;
                    ComposeHost p12 = (ComposeHost) p1;
                    return AndroidComposeView.requestFocusForOwner((AndroidComposeView) this.receiver, p02, p12);
                }
                // Consumes one streamed event of the block-based format: usage updates, then block
                // start, delta and stop events keyed by a block index.
                case 1: {
                    JSONObject p03 = (JSONObject) p0;
                    Continuation<? super Unit> p13 = (Continuation) p1;
                    TextDeltaAccumulator contentBlockAccumulator = (TextDeltaAccumulator) this.receiver;
                    // toolUses maps a block index to the ToolUseBlock whose input JSON is being
                    // gathered. contentBlocks holds the finished JSON blocks in index order.
                    LinkedHashMap toolUses = contentBlockAccumulator.blocksById;
                    ArrayList contentBlocks = contentBlockAccumulator.toolInputs;
                    LlmTokenUsage usage = ResponseParser.parseStreamUsage(p03);
                    // Usage is merged on every event that carries it, whatever the event's type.
                    if (usage != null) {
                        // Values missing from this event fall back to the previously known usage.
                        LlmTokenUsage previous = contentBlockAccumulator.tokenUsage;
                        Long inputTokens = usage.inputTokens;
                        if (inputTokens == null) {
                            inputTokens = previous != null ? previous.inputTokens : null;
                        }
                        Long outputTokens = usage.outputTokens;
                        if (outputTokens == null) {
                            outputTokens = previous != null ? previous.outputTokens : null;
                        }
                        Long reasoningTokens = usage.reasoningTokens;
                        if (reasoningTokens == null) {
                            reasoningTokens = previous != null ? previous.reasoningTokens : null;
                        }
                        Long cachedInputTokens = usage.cachedInputTokens;
                        if (cachedInputTokens == null) {
                            cachedInputTokens = previous != null ? previous.cachedInputTokens : null;
                        }
                        // Each count takes the new value, or the previous one when the new one is
                        // null. Example: previous input 100, output 5, requestCount 1, plus event
                        // input null, output 40, requestCount 2, gives input 100, output 40,
                        // requestCount 1. The previous requestCount wins whenever a previous usage
                        // exists. The total is passed as null and left to withTotalIfMissing.
                        contentBlockAccumulator.tokenUsage = new LlmTokenUsage(inputTokens, outputTokens, null,
                                reasoningTokens, cachedInputTokens,
                                previous != null ? previous.requestCount : usage.requestCount).withTotalIfMissing();
                    }
                    // optString returns an empty string for a missing type, and empty or unknown
                    // types reach the default branch, so such events only contribute usage.
                    String optString = p03.optString("type");
                    Unit emptyResult = Unit.INSTANCE;
                    if (optString != null) {
                        switch (optString) {
                            case "content_block_start": {
                                // Without an explicit index, the block is placed at the next free
                                // position. For example, with three stored blocks it gets index 3.
                                int optInt = p03.optInt("index", contentBlocks.size());
                                JSONObject contentBlock = p03.optJSONObject("content_block");
                                if (contentBlock != null) {
                                    // The raw block is stored through jsonAt under its index
                                    // before any tool-use handling.
                                    contentBlockAccumulator.jsonAt(optInt, contentBlock);
                                    // A tool_use block gets a ToolUseBlock under the same index,
                                    // reusing one that an earlier input delta may already have
                                    // created. Its id and name are overwritten from this start
                                    // event.
                                    if (Objects.equals(contentBlock.optString("type"), "tool_use")) {
                                        Integer key = Integer.valueOf(optInt);
                                        Object obj = toolUses.get(key);
                                        if (obj == null) {
                                            obj = new ToolUseBlock();
                                            toolUses.put(key, obj);
                                        }
                                        ToolUseBlock toolUse = (ToolUseBlock) obj;
                                        StringBuilder input = toolUse.input;
                                        toolUse.id = contentBlock.optString("id");
                                        toolUse.name = contentBlock.optString("name");
                                        JSONObject inputObject = contentBlock.optJSONObject("input");
                                        // Input sent whole with the start event replaces anything
                                        // already buffered. Later input deltas still clear it once
                                        // before appending.
                                        if (inputObject != null) {
                                            input.setLength(0);
                                            input.append(inputObject.toString());
                                        }
                                    }
                                }
                                break;
                            }
                            case "content_block_delta": {
                                // Deltas without an index go to the last stored block, or to 0
                                // when no block exists yet. lastIndex is -1 for an empty list.
                                int lastIndex = CollectionHelpersKt.lastIndex(contentBlocks);
                                int optInt = p03.optInt("index", lastIndex < 0 ? 0 : lastIndex);
                                JSONObject delta = p03.optJSONObject("delta");
                                if (delta != null) {
                                    String deltaType = delta.optString("type");
                                    if (Objects.equals(deltaType, "text_delta")) {
                                        String text = delta.optString("text");
                                        // Empty text changes nothing and does not notify the
                                        // listener.
                                        if (text.length() > 0) {
                                            contentBlockAccumulator.textBuffer.append(text);
                                            JSONObject block;
                                            // An index inside the list updates that block. Any
                                            // other index creates a fresh text block through
                                            // jsonAt, and its return value becomes the block that
                                            // is edited.
                                            if (optInt >= 0 && optInt < contentBlocks.size()) {
                                                block = (JSONObject) contentBlocks.get(optInt);
                                            } else {
                                                JSONObject newBlock = new JSONObject();
                                                newBlock.put("type", "text");
                                                block = contentBlockAccumulator.jsonAt(optInt, newBlock);
                                            }
                                            // The type is forced to text, and the delta is
                                            // appended to the block's existing text. A block that
                                            // started with "Hel" and receives "lo" ends with
                                            // "Hello".
                                            block.put("type", "text");
                                            block.put("text", block.optString("text") + text);
                                            // The text listener may suspend. The marker is
                                            // returned at once so the caller resumes this stream
                                            // later, and the state changes above are already
                                            // applied.
                                            Object obj = contentBlockAccumulator.onTextDelta.invoke(text, p13);
                                            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                                return obj;
                                            }
                                        }
                                    } else if (Objects.equals(deltaType, "input_json_delta")) {
                                        // Partial JSON is routed by the block index, creating the
                                        // ToolUseBlock when the start event registered none.
                                        Integer key = Integer.valueOf(optInt);
                                        Object obj = toolUses.get(key);
                                        if (obj == null) {
                                            obj = new ToolUseBlock();
                                            toolUses.put(key, obj);
                                        }
                                        ToolUseBlock toolUse = (ToolUseBlock) obj;
                                        StringBuilder input = toolUse.input;
                                        // The first partial JSON replaces any input sent with the block start.
                                        if (!toolUse.receivedDelta) {
                                            input.setLength(0);
                                            toolUse.receivedDelta = true;
                                        }
                                        // A missing partial_json reads as an empty string, which
                                        // appends nothing.
                                        input.append(delta.optString("partial_json"));
                                    }
                                }
                                break;
                            }
                            case "content_block_stop": {
                                // Uses the same index default as the delta branch.
                                int lastIndex = CollectionHelpersKt.lastIndex(contentBlocks);
                                int optInt = p03.optInt("index", lastIndex >= 0 ? lastIndex : 0);
                                ToolUseBlock toolUse = (ToolUseBlock) toolUses.get(Integer.valueOf(optInt));
                                // Only indices holding a ToolUseBlock are rewritten. Text blocks
                                // stay as the start and delta events left them.
                                if (toolUse != null) {
                                    JSONObject toolUseBlock = HashUtil.jsonObjectOf("type", "tool_use");
                                    toolUseBlock.put("id", toolUse.id);
                                    toolUseBlock.put("name", toolUse.name);
                                    String inputJson = toolUse.input.toString();
                                    Object input;
                                    try {
                                        // No input at all is treated as an empty object. Otherwise
                                        // the buffered text is parsed as one JSON value.
                                        String source = StringUtils.isBlank(inputJson) ? "{}" : inputJson;
                                        input = new JSONTokener(source).nextValue();
                                    } catch (Throwable e) {
                                        input = ComposeStringsKt.createFailure(e);
                                    }
                                    JSONObject fallback = new JSONObject();
                                    // Unparseable input becomes an empty object so the block stays
                                    // valid. A parsed value that is not an object, such as a
                                    // number, is stored as it is.
                                    if (input instanceof Result.Failure) {
                                        input = fallback;
                                    }
                                    toolUseBlock.put("input", input);
                                    // ArrayList.set needs optInt to be an existing position.
                                    // Otherwise it throws IndexOutOfBoundsException, which leaves
                                    // through rethrow.
                                    contentBlocks.set(optInt, toolUseBlock);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // Every non-suspending path of this mode ends with Unit, including unknown
                    // event types.
                    return emptyResult;
                }
                case 2: {
                    JSONObject p04 = (JSONObject) p0;
                    Continuation<? super Unit> p14 = (Continuation) p1;
                    // Hands the chunk and continuation to processChunk and returns its result
                    // unchanged, so a suspension marker passes through.
                    return ((ChatStreamAccumulator) this.receiver).processChunk(p04, p14);
                }
                case 3: {
                    JSONObject p05 = (JSONObject) p0;
                    Continuation<? super Unit> p15 = (Continuation) p1;
                    // Consumes one event of the item-based stream format. Text and function-call
                    // arguments are gathered separately, and whole output items go to
                    // processEvent.
                    StreamEventAccumulator streamEventAccumulator = (StreamEventAccumulator) this.receiver;
                    AbstractMap completedCalls = streamEventAccumulator.completedCalls;
                    LinkedHashMap functionCalls = streamEventAccumulator.functionCalls;
                    LlmTokenUsage usage = ResponseParser.parseUsage(p05);
                    // Unlike mode 1, usage is not merged: the latest parsed usage replaces the
                    // stored one.
                    if (usage != null) {
                        streamEventAccumulator.listener = usage;
                    }
                    String optString = p05.optString("type");
                    Unit emptyResult = Unit.INSTANCE;
                    if (optString != null) {
                        switch (optString) {
                            case "response.output_text.delta":
                                String optString2 = p05.optString("delta");
                                // An empty text delta returns before touching the buffer or the
                                // listener.
                                if (!(optString2.length() > 0)) return emptyResult;
                                streamEventAccumulator.text.append(optString2);
                                Object obj = streamEventAccumulator.onTextDelta.invoke(optString2, p15);
                                // The listener's suspension marker is passed up. Otherwise the
                                // listener's result is dropped and Unit is returned.
                                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : emptyResult;
                            case "response.output_item.added":
                                // An item without output_index is placed after the completed
                                // entries. For example, with two completed it gets index 2. A
                                // missing item is passed on as null.
                                int optInt = p05.optInt("output_index", completedCalls.size());
                                JSONObject optJSONObject = p05.optJSONObject("item");
                                // The false flag marks the item as newly added. The done branch
                                // below passes true for the same processing once the item is
                                // finished.
                                streamEventAccumulator.processEvent(optInt, optJSONObject, false);
                                return emptyResult;
                            case "response.function_call_arguments.delta":
                                // Argument fragments are appended to the accumulator for their
                                // output index, which is created on first use. With no index, the
                                // key is the current count of tracked calls.
                                int optInt4 = p05.optInt("output_index", functionCalls.size());
                                Object obj4 = functionCalls.get(new Integer(optInt4));
                                if (obj4 == null) {
                                    obj4 = new MutableToolCallAccumulator();
                                    functionCalls.put(Integer.valueOf(optInt4), obj4);
                                }
                                MutableToolCallAccumulator accumulator = (MutableToolCallAccumulator) obj4;
                                String optString3 = p05.optString("delta");
                                accumulator.arguments.append(optString3);
                                return emptyResult;
                            case "response.function_call_arguments.done":
                                int optInt5 = p05.optInt("output_index", functionCalls.size());
                                String optString4 = p05.optString("arguments");
                                // The final arguments replace all gathered fragments, so they win
                                // over the deltas. A blank final string keeps the fragments as
                                // they are.
                                if (!StringUtils.isBlank(optString4)) {
                                    Object obj5 = functionCalls.get(new Integer(optInt5));
                                    if (obj5 == null) {
                                        obj5 = new MutableToolCallAccumulator();
                                        functionCalls.put(Integer.valueOf(optInt5), obj5);
                                    }
                                    MutableToolCallAccumulator accumulator2 = (MutableToolCallAccumulator) obj5;
                                    StringBuilder sb = accumulator2.arguments;
                                    sb.setLength(0);
                                    sb.append(optString4);
                                }
                                return emptyResult;
                            case "response.output_item.done":
                                int optInt6 = p05.optInt("output_index", completedCalls.size());
                                JSONObject optJSONObject2 = p05.optJSONObject("item");
                                streamEventAccumulator.processEvent(optInt6, optJSONObject2, true);
                                return emptyResult;
                        }
                    }
                    return emptyResult;
                }
                case 4: {
                    String p06 = (String) p0;
                    Continuation<? super Unit> p16 = (Continuation) p1;
                    ChatDependencies chatDependencies = (ChatDependencies) this.receiver;
                    // Whitespace-only or empty input does nothing and returns Unit without
                    // suspending.
                    String obj6 = StringUtils.trim(p06).toString();
                    if (!StringUtils.isBlank(obj6)) {
                        Object coroutine2 = ProviderKeyResolver.resolve(chatDependencies.providerKeys);
                        Object coroutine = new BrowserActionCoroutine(obj6, null, 2);
                        // Runs a BrowserActionCoroutine built from the trimmed text in the context
                        // resolved from the provider keys. Its result is discarded, and only the
                        // suspension marker is passed on.
                        Object obj = ComposeStringsKt.withContext(coroutine2, coroutine, p16);
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        return obj == marker ? marker : Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    String p07 = (String) p0;
                    String p12 = (String) p1;
                    ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                    // The second argument is trimmed and, when non-blank, wrapped in a
                    // DispatchFunction that is submitted for the first argument. Blank input
                    // returns Unit without submitting.
                    String obj7 = StringUtils.trim(p12).toString();
                    if (!StringUtils.isBlank(obj7)) {
                        chatViewModel.submitUpdate(new DispatchFunction(obj7, 14), p07);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    LlmProviderConfig p08 = (LlmProviderConfig) p0;
                    Function1 p17 = (Function1) p1;
                    ((ChatViewModel) this.receiver).fetchModels(p08, p17);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Sets or clears one skill id for the active chat, either on the active
                    // session or, when the active id is "draft", on the draft selection.
                    String p09 = (String) p0;
                    boolean selected2 = ((Boolean) p1).booleanValue();
                    ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                    kotlinx.coroutines.flow.MutableStateFlow stateStore = chatViewModel.stateStore;
                    String updatedSessionId = null;
                    boolean changed = false;
                    Object expected;
                    ChatUiState state;
                    // Retries until the state store accepts the updated state.
                    do {
                        expected = stateStore.getValue();
                        state = (ChatUiState) expected;
                        String activeSessionId = state.activeSessionId;
                        List sessions = state.sessions;
                        List draftSkillIds = state.draftSkillIds;
                        // "draft" stands for an unsaved chat. Its choices live in draftSkillIds on
                        // the UI state rather than in a session.
                        if (!activeSessionId.equals("draft")) {
                            Iterator iterator = sessions.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Objects.equals(((ChatSession) iterator.next()).sessionId, activeSessionId)) {
                                    break;
                                }
                                index++;
                            }
                            // A `continue` in a do-while jumps to the loop condition.
                            // compareAndSet then runs with state still equal to expected, which
                            // commits nothing new and ends the loop unless another writer changed
                            // the store meanwhile, in which case the step is redone.
                            if (index < 0) {
                                continue;
                            }
                            ArrayList updated = (ArrayList) CollectionsKt.toMutableList(sessions);
                            ChatSession chatSession = (ChatSession) updated.remove(index);
                            List selectedSkillIds = chatSession.selectedSkillIds;
                            Iterable activeSkills = chatSession.activeSkills;
                            // After the id is toggled, active skill contexts are pruned to those
                            // still selected. Deselecting "a" from ["a","b"] drops any active
                            // context whose skillId is "a".
                            List toggledIds = ChatViewModel.toggleId(selectedSkillIds, p09, selected2);
                            ArrayList keptSkills = new ArrayList<>();
                            for (Object skill : activeSkills) {
                                if (toggledIds.contains(((ActiveSkillContext) skill).skillId)) {
                                    keptSkills.add(skill);
                                }
                            }
                            // When neither the ids nor the kept contexts differ, the state is left
                            // as read.
                            if (toggledIds.equals(chatSession.selectedSkillIds) && keptSkills.equals(activeSkills)) {
                                updated.add(index, chatSession);
                                continue;
                            }
                            // The session is replaced by a copy carrying the new ids and kept
                            // contexts, at its original position, so session order is preserved.
                            ChatSession copied = ChatSession.copy$default(chatSession, null, null, null, 0, null,
                                    toggledIds, keptSkills, null, false, null, 3711);
                            int size = updated.size();
                            if (index > size) {
                                index = size;
                            }
                            updated.add(index, copied);
                            state = ChatUiState.copy$default(state, null, false, null, null, updated, null, null, null,
                                    null, null, null,
                                    null, false, null, null, null, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, null, -33, 8191);
                            updatedSessionId = activeSessionId;
                        } else {
                            // Draft chats only change the UI state's draft list. No session is
                            // persisted for them.
                            List toggledIds = ChatViewModel.toggleId(draftSkillIds, p09, selected2);
                            if (toggledIds.equals(draftSkillIds)) {
                                continue;
                            }
                            state = ChatUiState.copy$default(state, null, false, null, null, null, null, null, null,
                                    null, null, toggledIds,
                                    null, false, null, null, null, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, null, -2049, 8191);
                        }
                        changed = true;
                    } while (!stateStore.compareAndSet(expected, state));
                    // Runs only after compareAndSet succeeded, so the session update is scheduled
                    // once, and only for a real session, never a draft.
                    if (changed && updatedSessionId != null) {
                        chatViewModel.updateSession(new SessionUpdater(chatViewModel, p09, selected2, 1),
                                updatedSessionId);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Same retry scheme as mode 7, but for MCP-server ids. There are no active
                    // contexts to prune, and the session update uses SessionUpdater variant 0.
                    String p010 = (String) p0;
                    boolean selected3 = ((Boolean) p1).booleanValue();
                    ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                    kotlinx.coroutines.flow.MutableStateFlow stateStore = chatViewModel.stateStore;
                    String updatedSessionId = null;
                    boolean changed2 = false;
                    Object expected;
                    ChatUiState state;
                    // Retries until the state store accepts the updated state.
                    do {
                        expected = stateStore.getValue();
                        state = (ChatUiState) expected;
                        String activeSessionId2 = state.activeSessionId;
                        List sessions2 = state.sessions;
                        List draftMcp = state.draftMcpServerIds;
                        if (!activeSessionId2.equals("draft")) {
                            Iterator iterator = sessions2.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Objects.equals(((ChatSession) iterator.next()).sessionId, activeSessionId2)) {
                                    break;
                                }
                                index++;
                            }
                            if (index < 0) {
                                continue;
                            }
                            ArrayList updated = (ArrayList) CollectionsKt.toMutableList(sessions2);
                            ChatSession chatSession4 = (ChatSession) updated.remove(index);
                            // The session's activeMcpServerIds are toggled. An unchanged result
                            // leaves the state as read, as in mode 7.
                            List toggledIds = ChatViewModel.toggleId(chatSession4.activeMcpServerIds, p010, selected3);
                            if (toggledIds.equals(chatSession4.activeMcpServerIds)) {
                                updated.add(index, chatSession4);
                                continue;
                            }
                            ChatSession copied2 = ChatSession.copy$default(chatSession4, null, null, null, 0, null,
                                    null, null, toggledIds, false, null, 3583);
                            int size = updated.size();
                            if (index > size) {
                                index = size;
                            }
                            updated.add(index, copied2);
                            updatedSessionId = activeSessionId2;
                            state = ChatUiState.copy$default(state, null, false, null, null, updated, null, null, null,
                                    null, null, null,
                                    null, false, null, null, null, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, null, -33, 8191);
                        } else {
                            // In a draft chat, only draftMcpServerIds on the UI state changes.
                            List toggledIds = ChatViewModel.toggleId(draftMcp, p010, selected3);
                            if (toggledIds.equals(draftMcp)) {
                                continue;
                            }
                            state = ChatUiState.copy$default(state, null, false, null, null, null, null, null, null,
                                    null, null, null,
                                    toggledIds, false, null, null, null, null, false, null, null, null, null, null,
                                    null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, null, -4097, 8191);
                        }
                        changed2 = true;
                    } while (!stateStore.compareAndSet(expected, state));
                    // Persists the session change after the state swap succeeded, and only for a
                    // non-draft session.
                    if (changed2 && updatedSessionId != null) {
                        chatViewModel.updateSession(new SessionUpdater(chatViewModel, p010, selected3, 0),
                                updatedSessionId);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    String p011 = (String) p0;
                    boolean enabled = ((Boolean) p1).booleanValue();
                    ChatViewModel chatViewModel2 = (ChatViewModel) this.receiver;
                    // Fire-and-forget: the ServerOpTask runs in the view model's scope, so it is
                    // cancelled with the view model. Unit returns before the task finishes.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel2), null, null, new ServerOpTask(chatViewModel2, p011, enabled, null, 1), 3);
                    return Unit.INSTANCE;
                }
                case 10: {
                    LlmProviderConfig p012 = (LlmProviderConfig) p0;
                    Function1 p18 = (Function1) p1;
                    ((ChatViewModel) this.receiver).fetchModels(p012, p18);
                    return Unit.INSTANCE;
                }
                case 11: {
                    String p013 = (String) p0;
                    boolean enabled2 = ((Boolean) p1).booleanValue();
                    ChatViewModel chatViewModel3 = (ChatViewModel) this.receiver;
                    // Same launch pattern as mode 9, with ServerOpTask variant 3.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel3), null, null, new ServerOpTask(chatViewModel3, p013, enabled2, null, 3), 3);
                    return Unit.INSTANCE;
                }
                case 12: {
                    String p014 = (String) p0;
                    boolean enabled3 = ((Boolean) p1).booleanValue();
                    ChatViewModel chatViewModel4 = (ChatViewModel) this.receiver;
                    // Same launch pattern as mode 9, with ServerOpTask variant 0.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel4), null, null, new ServerOpTask(chatViewModel4, p014, enabled3, null, 0), 3);
                    return Unit.INSTANCE;
                }
                case 13: {
                    String p015 = (String) p0;
                    boolean enabled4 = ((Boolean) p1).booleanValue();
                    ChatViewModel chatViewModel5 = (ChatViewModel) this.receiver;
                    // Same launch pattern as mode 9, with ServerOpTask variant 2.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel5), null, null, new ServerOpTask(chatViewModel5, p015, enabled4, null, 2), 3);
                    return Unit.INSTANCE;
                }
                case 14: {
                    boolean p016 = ((Boolean) p0).booleanValue();
                    AgentModeAuthorizationMethod p110 = (AgentModeAuthorizationMethod) p1;
                    ChatViewModel chatViewModel6 = (ChatViewModel) this.receiver;
                    // Here the boolean comes first and the authorization method second, the
                    // reverse of the other toggle modes. Both go into a RefreshSettingsLambda
                    // launched in the view model's scope.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel6), null, null, new RefreshSettingsLambda(chatViewModel6, p016, p110, null, 0), 3);
                    return Unit.INSTANCE;
                }
                case 15: {
                    Function1 p022 = (Function1) p0;
                    Continuation<? super Unit> p112 = (Continuation) p1;
                    // Mode 15 and every unlisted mode hand the function and continuation to
                    // Debug.runLazy with the receiver as the lazy value, and return its result,
                    // which may be the suspension marker.
                    return Debug.runLazy((LazyValue) this.receiver, p022, p112);
                }
                default: {
                    Function1 p023 = (Function1) p0;
                    Continuation<? super Unit> p113 = (Continuation) p1;
                    return Debug.runLazy((LazyValue) this.receiver, p023, p113);
                }
            }
        } catch (Throwable thrown) {
            // Declaring the result as thrown lets the compiler see that this path never returns
            // normally. The original throwable is what actually propagates.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time. The original
        // throwable, checked or not, is thrown with its own type and stack trace.
        throw (T) thrown;
    }

    // Its callers also hold it as a d9.e_2.
    @Override
    public final Object g(Object p1, Object p2) {
        // Forwards with the arguments in the same order, so both entry points behave identically
        // for every mode.
        return invoke(p1, p2);
    }
}
