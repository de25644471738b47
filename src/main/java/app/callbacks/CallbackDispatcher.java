/*
 * Routes one-argument callbacks to many different targets through a single class: the selector
 * field picks one branch of j, and invoke forwards to j. Each branch casts this.J to the type it
 * expects and casts the argument to its own type. So a selector must be paired with a matching
 * target and argument, or a ClassCastException follows. The targets are a compose view, a key
 * handler, a response mapper, a ChatViewModel, a JSON array and a provider editor. Most
 * ChatViewModel branches either rewrite uiState through a compare-and-set retry loop or start a
 * block on the view model's coroutine scope. The second constructor fills in the method name and
 * JVM signature from two tables keyed by the same selector.
 */
package app.callbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.baimoqilin.aether.R;

import app.agent.AgentModeAuthorizationMethod;
import app.agent.AppThemeMode;
import app.agent.DispatchFunction;
import app.agent.LlmProviderConfig;
import app.agent.ShellEnvironment;
import app.agent.ResponseMapper;
import app.agent.ResponseParser;
import app.agent.ToggleEnabledMapper;
import app.chat.ChatAttachment;
import app.chat.ChatMode;
import app.chat.ChatSession;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.ComposeHelpers;
import app.chat.ConversationOperation;
import app.chat.ProviderConfigEditor;
import app.chat.ProviderSuspendAction;
import app.chat.RootSetupProgressReturnPage;
import app.chat.StringResource;
import app.chat.SurfaceUpdater;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves one selector for its whole life, since the selector is final; another
 * behaviour needs a new instance with another value. Return values vary by branch. Most
 * ChatViewModel and editor branches return o8.o_2.a, the focus and key branches return a Boolean,
 * and the JSON branches return whatever their parser produces.
 */
public final class CallbackDispatcher extends e9.i_2 implements d9.c_2, d9.Function1 {
    /**
     * Values 0 to 28 each have their own branch in j, and every other value, negatives included,
     * falls to the default branch, which edits the provider id. With the ChatViewModel
     * constructor, the same number also keys nameOf and signatureOf.
     */
    public final int selector;

    /**
     * Passes all but the last argument to the superclass unchanged and keeps i12 as the selector,
     * so the caller supplies the name and signature itself.
     */
    public CallbackDispatcher(int i, Object obj, Class cls, String str, String str2, int i10, int i11, int i12) {
        super(i, obj, cls, str, str2, i10, i11);
        this.selector = i12;
    }

    /**
     * Builds a one-argument callback on a ChatViewModel with arity 1 and the view model as target.
     * The name and signature are looked up with the same number that becomes the selector. For
     * example, i = 10 yields "removeDraftAttachment" with a String-taking signature, and later
     * runs case 10 of j, which drops draft attachments by id.
     */
    public CallbackDispatcher(ChatViewModel chatViewModel, int i) {
        super(1, chatViewModel, ChatViewModel.class, nameOf(i), signatureOf(i), 0, 0);
        this.selector = i;
    }

    /**
     * Maps selectors 8 to 26 to method names. Any other number gets the default name. Selector 7,
     * whose branch in j takes a Boolean and matches the default signature's single boolean
     * parameter, is one of those that land on the default.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 8:
                return "updateDraftInput";
            case 9:
                return "setCurrentChatModelSelection";
            case 10:
                return "removeDraftAttachment";
            case 11:
                return "setComposerAgentModeSelected";
            case 12:
                return "completeOnboardingProviderSetup";
            case 13:
                return "attachAgentModePreviewSurface";
            case 14:
                return "saveOnboardingTavilyApiKey";
            case 15:
                return "detachAgentModePreviewSurface";
            case 16:
                return "updateAppThemeMode";
            case 17:
                return "upsertProviderConfig";
            case 18:
                return "removeProviderConfig";
            case 19:
                return "removeSkill";
            case 20:
                return "removeMcpServer";
            case 21:
                return "removeScheduledTask";
            case 22:
                return "installAlpinePackageProfile";
            case 23:
                return "createAlpineTerminalLaunchSpec";
            case 24:
                return "setDefaultRuntime";
            case 25:
                return "startRootSetupFromSettings";
            case 26:
                return "refreshAgentModeDisplays";
            default:
                return "setDeveloperTermuxReadyOverride";
        }
    }

    /**
     * Must stay in step with nameOf: each case returns the descriptor of the method named for the
     * same number, with the argument types inside the parentheses and the return type after them.
     * Case 23 is the only one that takes a Continuation and returns Object, which matches the
     * suspend-style call in case 23 of j.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 8:
                return "updateDraftInput(Ljava/lang/String;)V";
            case 9:
                return "setCurrentChatModelSelection(Ljava/lang/String;)V";
            case 10:
                return "removeDraftAttachment(Ljava/lang/String;)V";
            case 11:
                return "setComposerAgentModeSelected(Z)V";
            case 12:
                return "completeOnboardingProviderSetup(Lcom/example/aether/data/LlmProviderConfig;)V";
            case 13:
                return "attachAgentModePreviewSurface(Landroid/view/Surface;)V";
            case 14:
                return "saveOnboardingTavilyApiKey(Ljava/lang/String;)V";
            case 15:
                return "detachAgentModePreviewSurface(Landroid/view/Surface;)V";
            case 16:
                return "updateAppThemeMode(Lcom/example/aether/data/AppThemeMode;)V";
            case 17:
                return "upsertProviderConfig(Lcom/example/aether/data/LlmProviderConfig;)V";
            case 18:
                return "removeProviderConfig(Ljava/lang/String;)V";
            case 19:
                return "removeSkill(Ljava/lang/String;)V";
            case 20:
                return "removeMcpServer(Ljava/lang/String;)V";
            case 21:
                return "removeScheduledTask(Ljava/lang/String;)V";
            case 22:
                return "installAlpinePackageProfile(Ljava/lang/String;)V";
            case 23:
                return "createAlpineTerminalLaunchSpec-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 24:
                return "setDefaultRuntime(Lcom/example/aether/data/LocalRuntimeId;)V";
            case 25:
                return "startRootSetupFromSettings(Lcom/example/aether/ui/RootSetupProgressReturnPage;)V";
            case 26:
                return "refreshAgentModeDisplays(Lcom/example/aether/data/AgentModeAuthorizationMethod;)V";
            default:
                return "setDeveloperTermuxReadyOverride(Z)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return j(obj);
    }

    @Override
    public final Object j(Object obj) {
        // Each case reads this.J with its own cast. A selector whose branch expects another type
        // than the stored object throws ClassCastException at that cast, before any state is
        // touched.
        switch (this.selector) {
            case 0: {
                // The callback is added to Y0 only when callbacks.h(callback) returns false;
                // otherwise Y0 is left as it is and the call still returns o8.o_2.a.
                d9.a_2 callback = (d9.a_2) obj;
                r0.d_2 callbacks = ((AndroidComposeView) this.J).Y0;
                if (!callbacks.h(callback)) {
                    callbacks.b(callback);
                }
                return o8.o_2.a;
            }
            case 1: {
                // Direction values 7 and 8 skip the search and report false. Every other value
                // must map through g1.d_2.H to a platform focus direction, or the branch throws
                // IllegalStateException.
                int direction = ((g1.b_2) obj).a;
                AndroidComposeView view = (AndroidComposeView) this.J;
                Class viewClass = AndroidComposeView.h1_3;
                view.getClass();
                boolean moved;
                if (direction != 7 && direction != 8) {
                    Number focusDirection = g1.d_2.H(direction);
                    if (focusDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = focusDirection.intValue();
                    // When view.x() gives bounds, the search starts from their Rect. Without them
                    // it starts from the view that currently holds focus within this view.
                    h1.d_2 bounds = view.x();
                    Rect rect = bounds != null ? i1.s_2.t(bounds) : null;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View findNextFocus = rect == null ? focusFinder.findNextFocus(view, view.findFocus(), intValue) : focusFinder.findNextFocusFromRect(view, rect, intValue);
                    // For a found candidate, g1.d_2.C decides the result, with the same direction
                    // and rect. No candidate means no move and false.
                    if (findNextFocus != null) {
                        moved = g1.d_2.C(findNextFocus, intValue, rect);
                    } else {
                        moved = false;
                    }
                } else {
                    moved = false;
                }
                return Boolean.valueOf(moved);
            }
            case 2: {
                // Handles a key event in two stages. A printable key-down becomes one code point
                // of text input, and anything else may map to an editing command through
                // handler.j. The returned Boolean says whether the event was taken.
                KeyEvent keyEvent = ((s1.b_2) obj).a;
                d0.d2_2 handler = (d0.d2_2) this.J;
                h0.l1_2 composition = handler.f;
                boolean editable = handler.d;
                p2.a_2 textInput;
                // Only ACTION_DOWN (0) events can produce text. getUnicodeChar returns 0 for keys
                // with no character, and 0 is an ISO control character, so such keys fall through
                // to the command path below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    d0.y0_2 deadKeyState = handler.i;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The sign bit is the KeyCharacterMap.COMBINING_ACCENT flag. For example, a
                    // raw value 0x80000301 stores 0x301 as the pending accent and yields no text
                    // for this event, so the event falls to the command path.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key only remembers its accent until the next character arrives
                        deadKeyState.a = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer pendingDeadKey = deadKeyState.a;
                        // A pending accent is consumed by the next non-accent key whether or not
                        // the two combine. getDeadChar returns 0 when there is no combined form,
                        // and then the plain character is used on its own, so the accent is
                        // dropped.
                        if (pendingDeadKey != null) {
                            deadKeyState.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                            codePoint = deadChar == 0 ? null : Integer.valueOf(deadChar);
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // The code point becomes a one-character input string. appendCodePoint
                        // writes characters outside the basic plane as a surrogate pair, so they
                        // are not cut in half.
                        textInput = new p2.a_2(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    } else {
                        textInput = null;
                    }
                } else {
                    textInput = null;
                }
                boolean handled;
                if (textInput != null) {
                    // On a read-only field the text is not applied and the event is reported as
                    // not handled. After the text is applied, composition.a is cleared.
                    if (editable) {
                        handler.a(ha.d_2.D(textInput));
                        composition.a = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (s1.c_2.C(keyEvent) == 2) {
                    int command = handler.j.a(keyEvent);
                    if (command != 0) {
                        boolean editsText;
                        // Commands 18 to 25 and 44 to 48 change the text and run only on an
                        // editable field. The other listed commands, 1 to 17 and 26 to 43, run
                        // even when the field is read-only. Any number outside 1 to 48 reaches
                        // throw null, which raises a NullPointerException.
                        switch (command) {
                            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                            case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17:
                            case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34:
                            case 35: case 36: case 37: case 38: case 39: case 40: case 41: case 42: case 43:
                                editsText = false;
                                break;
                            case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25:
                            case 44: case 45: case 46: case 47: case 48:
                                editsText = true;
                                break;
                            default:
                                throw null;
                        }
                        if (!editsText || editable) {
                            // The consumed flag starts true and is handed to the action. Whatever
                            // value the action leaves in consumed.I becomes the result, so a
                            // command that runs can still report false.
                            e9.r_2 consumed = new e9.r_2(0);
                            consumed.I = true;
                            d0.c2 action = new d0.c2(command, handler, consumed);
                            p2.w_2 fieldValue = handler.c;
                            // The action works on a fresh editor state built from the current
                            // field value. The original fieldValue stays untouched, so it can be
                            // compared with the result below.
                            h0.f1_2 editorState = new h0.f1_2(fieldValue, handler.g, handler.a.d(), composition);
                            action.j(editorState);
                            // A new value is pushed through handler.k only when the selection or
                            // the text differs from the old field value, so a command that changed
                            // nothing emits no update.
                            boolean sameSelection = j2.h0_2.a(editorState.f, fieldValue.b);
                            j2.f_2 text = editorState.g;
                            if (!sameSelection || !e9.k.a(text, fieldValue.a)) {
                                handler.k.j(p2.w_2.a(fieldValue, text, editorState.f, 4));
                            }
                            // The listener's e flag is raised after every command that ran, even
                            // one that left the text and selection as they were.
                            d0.x2 changeListener = handler.h;
                            if (changeListener != null) {
                                changeListener.e = true;
                            }
                            handled = consumed.I;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            case 3: {
                // Cases 3, 4 and 5 each take one JSON object and hand it to static parsers. The
                // cast of this.J only checks the target's type, and the instance is not otherwise
                // used.
                JSONObject jSONObject = (JSONObject) obj;
                e9.k.e("p0", jSONObject);
                ((ResponseMapper) this.J).getClass();
                return ResponseMapper.parseStreamEvent(jSONObject);
            }
            case 4: {
                JSONObject jSONObject2 = (JSONObject) obj;
                e9.k.e("p0", jSONObject2);
                ((ResponseMapper) this.J).getClass();
                return ResponseMapper.parseCompletion(jSONObject2);
            }
            case 5: {
                JSONObject jSONObject3 = (JSONObject) obj;
                e9.k.e("p0", jSONObject3);
                ((ResponseMapper) this.J).getClass();
                // A reply with no "output" array, or with a non-array value there, is parsed as if
                // the array were empty, so parseOutputItems always gets an array. Usage is read
                // from the whole object either way.
                JSONArray optJSONArray = jSONObject3.optJSONArray("output");
                if (optJSONArray == null) {
                    optJSONArray = new JSONArray();
                }
                return ResponseParser.parseOutputItems(optJSONArray, ResponseParser.parseUsage(jSONObject3));
            }
            case 6: {
                String str = (String) obj;
                e9.k.e("p0", str);
                // Deletes a chat session by id in three steps. It first refuses when that id is
                // already in deletingSessionIds. It then removes the session from the state in one
                // compare-and-set. Last, it starts ConversationOperation of kind 0 for the id.
                ChatViewModel chatViewModel = (ChatViewModel) this.J;
                chatViewModel.getClass();
                // A session whose deletion is already under way, or whose reply still runs, is not
                // removed. A message is shown and the state is left untouched.
                if (chatViewModel.deletingSessionIds.contains(str)) {
                    Object[] objArr = new Object[0];
                    chatViewModel.showMessage(new StringResource(R.string.message_pause_before_deleting_session, kotlin.collections.ArraysKt.toList(objArr)));
                    return o8.o_2.a;
                }
                kotlinx.coroutines.flow.MutableStateFlow configStore = chatViewModel.uiState;
                boolean removed = false;
                Object value;
                ChatUiState chatUiState;
                // Each retry rebuilds the new state from a fresh read, so a concurrent update is
                // never overwritten by a stale copy. When the id is not in the list, the unchanged
                // state is written back and removed stays false.
                do {
                    value = configStore.getValue();
                    chatUiState = (ChatUiState) value;
                    List list = chatUiState.sessions;
                    String str2 = chatUiState.selectedSessionId;
                    String str3 = chatUiState.pendingSessionId;
                    Object found = null;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (e9.k.a(((ChatSession) next).sessionId, str)) {
                            found = next;
                            break;
                        }
                    }
                    if (found != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (!e9.k.a(((ChatSession) next2).sessionId, str)) {
                                arrayList.add(next2);
                            }
                        }
                        // Comparing sizes confirms the filter actually dropped something. With
                        // duplicate ids, all matching sessions are removed at once.
                        if (arrayList.size() != list.size()) {
                            // The argument built from selectedSessionId becomes "draft" when the
                            // deleted session was selected. When it was the pending session, the
                            // draft text becomes "", draft attachments become empty, and the
                            // pending title, id and preview become null; otherwise they are kept.
                            // The id is also removed from workspaceAttachments. Example: selected
                            // "s1", pending "s1", deleting "s1" gives selection "draft" and an
                            // empty draft.
                            chatUiState = ChatUiState.copy(chatUiState, null, false, null, null, arrayList, null, str2.equals(str) ? "draft" : str2,
                                    e9.k.a(str3, str) ? "" : chatUiState.draftText, e9.k.a(str3, str) ? kotlin.collections.EmptyList.INSTANCE : chatUiState.draftAttachments, null, null,
                                    null, false, e9.k.a(str3, str) ? null : chatUiState.pendingTitle, e9.k.a(str3, str) ? null : str3,
                                    e9.k.a(str3, str) ? null : chatUiState.pendingPreview, null, false, null, null, null, null, null,
                                    null, null, null, kotlin.collections.SetsKt.minus(chatUiState.workspaceAttachments, str), null, null, null, null, null, null,
                                    null, null, null, null, false, false, false, false, null, null, null,
                                    -134333345, 8063);
                            removed = true;
                        }
                    }
                } while (!configStore.compareAndSet(value, chatUiState));
                // The follow-up operation starts only after compareAndSet has succeeded, and only
                // when a session was removed.
                if (removed) {
                    o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null, new ConversationOperation(chatViewModel, str, null, 0), 3);
                }
                return o8.o_2.a;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                // Calling getClass on a null argument throws NullPointerException, so null never
                // reaches the state. The loop body is empty: all work sits in the condition, which
                // re-reads the state, builds a copy holding bool and retries until compareAndSet
                // succeeds.
                bool.getClass();
                kotlinx.coroutines.flow.MutableStateFlow configStore2 = ((ChatViewModel) this.J).uiState;
                Object value2;
                while (!configStore2.compareAndSet(value2 = configStore2.getValue(),
                        ChatUiState.copy((ChatUiState) value2, null, false, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, bool, null, null, null, null, null, null, null, false, false, false, false,
                        null, null, null, -1073741825, 8191))) {
                }
                return o8.o_2.a;
            }
            case 8: {
                String str4 = (String) obj;
                e9.k.e("p0", str4);
                ChatViewModel chatViewModel2 = (ChatViewModel) this.J;
                chatViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow configStore3 = chatViewModel2.uiState;
                Object value3;
                ChatUiState chatUiState3;
                boolean sending;
                do {
                    value3 = configStore3.getValue();
                    chatUiState3 = (ChatUiState) value3;
                    // The sending flag is cleared only when it was set and the new input differs
                    // from the current draft; otherwise it is kept. For example, while sending
                    // with draft "hi", input "hi" keeps it true and "hi!" turns it false. When not
                    // sending, it stays false.
                    sending = chatUiState3.isSending && !str4.equals(chatUiState3.draftText) ? false : chatUiState3.isSending;
                } while (!configStore3.compareAndSet(value3,
                        ChatUiState.copy(chatUiState3, null, false, null, null, null, null, null, str4, null, null, null, null, false,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, sending, false, false, null, null,
                        null, -257, 8063)));
                return o8.o_2.a;
            }
            case 9: {
                String str5 = (String) obj;
                e9.k.e("p0", str5);
                ChatViewModel chatViewModel3 = (ChatViewModel) this.J;
                chatViewModel3.getClass();
                kotlinx.coroutines.flow.MutableStateFlow configStore4 = chatViewModel3.uiState;
                boolean changed = false;
                String changedSessionId = null;
                Object value4;
                ChatUiState chatUiState4;
                do {
                    value4 = configStore4.getValue();
                    chatUiState4 = (ChatUiState) value4;
                    // With the "draft" selection, the model key is stored on the state itself.
                    // With any other selection, it is stored on the matching session in the list.
                    String str6 = chatUiState4.selectedSessionId;
                    List list2 = chatUiState4.sessions;
                    if (!str6.equals("draft")) {
                        Iterator it3 = list2.iterator();
                        int index = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (e9.k.a(((ChatSession) it3.next()).sessionId, str6)) {
                                break;
                            }
                            index++;
                        }
                        // In a do-while loop, continue jumps to the loop condition. So a missing
                        // session, or a model key that is already equal, writes back the same
                        // state and ends the loop without setting changed.
                        if (index < 0) {
                            continue;
                        }
                        ChatSession chatSession = (ChatSession) list2.get(index);
                        if (e9.k.a(chatSession.selectedModelKey, str5)) {
                            continue;
                        }
                        ChatSession chatSession2 = ChatSession.copy$default(chatSession, null, null, null, 0, null, null, null, null, false, str5, 2047);
                        // The session list is copied and only the entry at index is replaced, so
                        // the order of all sessions is kept.
                        ArrayList copyToArrayList = p8.m_2.x0(list2);
                        copyToArrayList.set(index, chatSession2);
                        chatUiState4 = ChatUiState.copy(chatUiState4, null, false, null, null, copyToArrayList, null, null, null, null, null, null, null,
                                false, null, null, null, null, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, false,
                                false, false, false, null, null, null, -33, 8191);
                        changedSessionId = str6;
                    } else {
                        if (chatUiState4.chatModelKey.equals(str5)) {
                            continue;
                        }
                        chatUiState4 = ChatUiState.copy(chatUiState4, null, false, null, null, null, null, null, null, null, str5, null, null,
                                false, null, null, null, null, false, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, false,
                                false, false, false, null, null, null, -1025, 8191);
                    }
                    changed = true;
                } while (!configStore4.compareAndSet(value4, chatUiState4));
                // Only a change to a real session is followed by dispatchAgentAction for that
                // session. A change made only in the draft dispatches nothing.
                if (changed && changedSessionId != null) {
                    chatViewModel3.dispatchAgentAction(new DispatchFunction(str5, 13), changedSessionId);
                }
                return o8.o_2.a;
            }
            case 10: {
                String str7 = (String) obj;
                e9.k.e("p0", str7);
                ChatViewModel chatViewModel4 = (ChatViewModel) this.J;
                chatViewModel4.getClass();
                kotlinx.coroutines.flow.MutableStateFlow configStore5 = chatViewModel4.uiState;
                Object value5;
                ChatUiState chatUiState5;
                ArrayList arrayList2;
                do {
                    value5 = configStore5.getValue();
                    chatUiState5 = (ChatUiState) value5;
                    // Every attachment with a matching id is dropped. An unknown id gives a new
                    // list with the same attachments, which is still written back.
                    Iterable iterable = chatUiState5.draftAttachments;
                    arrayList2 = new ArrayList();
                    for (Object next4 : iterable) {
                        if (!e9.k.a(((ChatAttachment) next4).id, str7)) {
                            arrayList2.add(next4);
                        }
                    }
                } while (!configStore5.compareAndSet(value5,
                        ChatUiState.copy(chatUiState5, null, false, null, null, null, null, null, null, arrayList2, null, null, null, false,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, false, false, false, null,
                        null, null, -513, 8191)));
                return o8.o_2.a;
            }
            case 11: {
                boolean booleanValue = (Boolean) obj;
                ChatViewModel chatViewModel5 = (ChatViewModel) this.J;
                kotlinx.coroutines.flow.MutableStateFlow configStore6 = chatViewModel5.uiState;
                boolean changed = false;
                String changedSessionId = null;
                Object value6;
                ChatUiState chatUiState6;
                boolean enabled;
                do {
                    value6 = configStore6.getValue();
                    chatUiState6 = (ChatUiState) value6;
                    // The effective value is the request combined with
                    // ComposeHelpers.shouldShowToolbar on the current state, so asking for true
                    // when that check fails gives false. It is recomputed from the fresh state on
                    // every retry.
                    enabled = booleanValue && ComposeHelpers.shouldShowToolbar(chatUiState6);
                    String str8 = chatUiState6.selectedSessionId;
                    List list3 = chatUiState6.sessions;
                    if (!str8.equals("draft")) {
                        Iterator it5 = list3.iterator();
                        int index = 0;
                        while (true) {
                            if (!it5.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (e9.k.a(((ChatSession) it5.next()).sessionId, str8)) {
                                break;
                            }
                            index++;
                        }
                        if (index >= 0) {
                            ArrayList copyToArrayList2 = p8.m_2.x0(list3);
                            // The session is taken out to compare its flag. When nothing changes,
                            // it is put back at the same index before continue, so the
                            // written-back list keeps its order.
                            ChatSession chatSession3 = (ChatSession) copyToArrayList2.remove(index);
                            if (chatSession3.agentModeEnabled == enabled) {
                                copyToArrayList2.add(index, chatSession3);
                                continue;
                            }
                            // Otherwise a copy holding the new agentModeEnabled value is inserted
                            // where the old entry was. The size check keeps the index within the
                            // bounds that add accepts.
                            ChatSession chatSession4 = ChatSession.copy$default(chatSession3, null, null, null, 0, null, null, null, null, enabled, null,
                                    3071);
                            int size = copyToArrayList2.size();
                            if (index > size) {
                                index = size;
                            }
                            copyToArrayList2.add(index, chatSession4);
                            chatUiState6 = ChatUiState.copy(chatUiState6, null, false, null, null, copyToArrayList2, null, null, null, null, null, null,
                                    null, false, null, null, null, null, false, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, null, -33, 8191);
                            changedSessionId = str8;
                            changed = true;
                        }
                    } else if (chatUiState6.composerAgentMode != enabled) {
                        chatUiState6 = ChatUiState.copy(chatUiState6, null, false, null, null, null, null, null, null, null, null, null, null,
                                enabled, null, null, null, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, false,
                                false, false, null, null, null, -8193, 8191);
                        changed = true;
                    }
                } while (!configStore6.compareAndSet(value6, chatUiState6));
                // The dispatched mapper receives the requested value, while the log entry below
                // records the effective value. The two differ whenever the toolbar check turned a
                // request for true into false.
                if (changed && changedSessionId != null) {
                    chatViewModel5.dispatchAgentAction(new ToggleEnabledMapper(booleanValue, chatViewModel5), changedSessionId);
                }
                // Nothing is logged when the state already matched the effective value.
                if (changed) {
                    Boolean valueOf = enabled;
                    ChatViewModel.logEvent("agent mode toggled", p8.x_2.V(new o8.g_2("enabled", valueOf)));
                }
                return o8.o_2.a;
            }
            case 12: {
                LlmProviderConfig llmProviderConfig = (LlmProviderConfig) obj;
                e9.k.e("p0", llmProviderConfig);
                ChatViewModel chatViewModel6 = (ChatViewModel) this.J;
                chatViewModel6.getClass();
                // Cases 12 to 26, except 23 and 25, build a block from the argument and the view
                // model and start it through o9.d0_2.u on the view model's viewModelScope, then
                // return o8.o_2.a. The last number given to each block picks its kind, so one
                // block class serves several cases.
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel6), null, null, new androidx.lifecycle.KindedLaunchedBlock(llmProviderConfig, chatViewModel6, null, 9), 3);
                return o8.o_2.a;
            }
            case 13: {
                Surface surface = (Surface) obj;
                e9.k.e("p0", surface);
                ChatViewModel chatViewModel7 = (ChatViewModel) this.J;
                chatViewModel7.getClass();
                // Attach here and detach in case 15 use the same SurfaceUpdater class, with kinds
                // 0 and 1, each holding the given Surface.
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel7), null, null, new SurfaceUpdater(chatViewModel7, surface, null, 0), 3);
                return o8.o_2.a;
            }
            case 14: {
                String str9 = (String) obj;
                e9.k.e("p0", str9);
                ChatViewModel chatViewModel8 = (ChatViewModel) this.J;
                chatViewModel8.getClass();
                // ConversationOperation uses kind 7 here, kinds 4, 6, 3 and 5 for cases 18 to 21,
                // and kind 0 for the session removal in case 6.
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel8), null, null, new ConversationOperation(chatViewModel8, str9, null, 7), 3);
                return o8.o_2.a;
            }
            case 15: {
                Surface surface2 = (Surface) obj;
                e9.k.e("p0", surface2);
                ChatViewModel chatViewModel9 = (ChatViewModel) this.J;
                chatViewModel9.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel9), null, null, new SurfaceUpdater(chatViewModel9, surface2, null, 1), 3);
                return o8.o_2.a;
            }
            case 16: {
                AppThemeMode appThemeMode = (AppThemeMode) obj;
                e9.k.e("p0", appThemeMode);
                ChatViewModel chatViewModel10 = (ChatViewModel) this.J;
                chatViewModel10.getClass();
                // ProviderSuspendAction is shared by cases 16, 17, 24 and 26, with kinds 7, 8, 5
                // and 3 in that order.
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel10), null, null, new ProviderSuspendAction(chatViewModel10, appThemeMode, null, 7), 3);
                return o8.o_2.a;
            }
            case 17: {
                LlmProviderConfig llmProviderConfig2 = (LlmProviderConfig) obj;
                e9.k.e("p0", llmProviderConfig2);
                ChatViewModel chatViewModel11 = (ChatViewModel) this.J;
                chatViewModel11.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel11), null, null, new ProviderSuspendAction(chatViewModel11, llmProviderConfig2, null, 8), 3);
                return o8.o_2.a;
            }
            case 18: {
                String str10 = (String) obj;
                e9.k.e("p0", str10);
                ChatViewModel chatViewModel12 = (ChatViewModel) this.J;
                chatViewModel12.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel12), null, null, new ConversationOperation(chatViewModel12, str10, null, 4), 3);
                return o8.o_2.a;
            }
            case 19: {
                String str11 = (String) obj;
                e9.k.e("p0", str11);
                ChatViewModel chatViewModel13 = (ChatViewModel) this.J;
                chatViewModel13.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel13), null, null, new ConversationOperation(chatViewModel13, str11, null, 6), 3);
                return o8.o_2.a;
            }
            case 20: {
                String str12 = (String) obj;
                e9.k.e("p0", str12);
                ChatViewModel chatViewModel14 = (ChatViewModel) this.J;
                chatViewModel14.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel14), null, null, new ConversationOperation(chatViewModel14, str12, null, 3), 3);
                return o8.o_2.a;
            }
            case 21: {
                String str13 = (String) obj;
                e9.k.e("p0", str13);
                ChatViewModel chatViewModel15 = (ChatViewModel) this.J;
                chatViewModel15.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel15), null, null, new ConversationOperation(chatViewModel15, str13, null, 5), 3);
                return o8.o_2.a;
            }
            case 22: {
                String str14 = (String) obj;
                e9.k.e("p0", str14);
                ChatViewModel chatViewModel16 = (ChatViewModel) this.J;
                chatViewModel16.getClass();
                // The profile name goes into a KindedSuspendBlock of kind 23.
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel16), null, null, new a0.KindedSuspendBlock(chatViewModel16, str14, null, 23), 3);
                return o8.o_2.a;
            }
            case 23: {
                // Here the argument is a Continuation, and the call's own result is returned. The
                // COROUTINE_SUSPENDED marker passes through unchanged so that the caller can
                // suspend. Any finished value is wrapped in o8.j_2 before it is returned.
                Object createAlpineTerminalLaunchSpec = ((ChatViewModel) this.J).createAlpineTerminalLaunchSpec((kotlin.coroutines.Continuation) obj);
                return createAlpineTerminalLaunchSpec != CoroutineSingletons.COROUTINE_SUSPENDED ? new o8.j_2(createAlpineTerminalLaunchSpec) : createAlpineTerminalLaunchSpec;
            }
            case 24: {
                ShellEnvironment localRuntimeId = (ShellEnvironment) obj;
                e9.k.e("p0", localRuntimeId);
                ChatViewModel chatViewModel17 = (ChatViewModel) this.J;
                chatViewModel17.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel17), null, null, new ProviderSuspendAction(chatViewModel17, localRuntimeId, null, 5), 3);
                return o8.o_2.a;
            }
            case 25: {
                RootSetupProgressReturnPage returnPage = (RootSetupProgressReturnPage) obj;
                e9.k.e("p0", returnPage);
                ChatViewModel chatViewModel18 = (ChatViewModel) this.J;
                chatViewModel18.getClass();
                // The state is switched to ChatMode.Settings and the return page is stored in the
                // same compare-and-set, so the two always change together.
                kotlinx.coroutines.flow.MutableStateFlow configStore7 = chatViewModel18.uiState;
                Object value7;
                ChatUiState chatUiState7;
                ChatMode chatMode;
                do {
                    value7 = configStore7.getValue();
                    chatUiState7 = (ChatUiState) value7;
                    chatMode = ChatMode.Settings;
                } while (!configStore7.compareAndSet(value7,
                        ChatUiState.copy(chatUiState7, chatMode, false, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, returnPage, null, null, null, null, null, false, false, false, false, null, null,
                        null, -2, 8190)));
                // refreshSettings runs only after the commit, when the state already shows the
                // settings mode.
                chatViewModel18.refreshSettings();
                return o8.o_2.a;
            }
            case 26: {
                AgentModeAuthorizationMethod authorizationMethod = (AgentModeAuthorizationMethod) obj;
                e9.k.e("p0", authorizationMethod);
                ChatViewModel chatViewModel19 = (ChatViewModel) this.J;
                chatViewModel19.getClass();
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel19), null, null, new ProviderSuspendAction(chatViewModel19, authorizationMethod, null, 3), 3);
                return o8.o_2.a;
            }
            case 27:
                // Reads the element at the given index of the stored array. optJSONObject returns
                // null for an index out of range or a value that is not an object, so callers must
                // handle null. An argument that is not a Number throws ClassCastException.
                return ((JSONArray) this.J).optJSONObject(((Number) obj).intValue());
            case 28: {
                // This case and the default branch edit the provider editor from opposite ends.
                // This one sets the display name, which the id follows. The default branch sets
                // the id directly and records whether it was edited by hand.
                String str15 = (String) obj;
                e9.k.e("p0", str15);
                ProviderConfigEditor providerConfigEditor = (ProviderConfigEditor) this.J;
                providerConfigEditor.getClass();
                // The name is set before syncProviderIdFromName so that the sync sees the new value.
                providerConfigEditor.displayName.setValue(str15);
                providerConfigEditor.syncProviderIdFromName();
                return o8.o_2.a;
            }
            default: {
                String str16 = (String) obj;
                e9.k.e("p0", str16);
                ProviderConfigEditor providerConfigEditor2 = (ProviderConfigEditor) this.J;
                providerConfigEditor2.getClass();
                // The id is stored first, and the flag is then computed from the same string, so
                // the flag matches the value just written.
                providerConfigEditor2.providerId.setValue(str16);
                // The id counts as edited by hand only when u0 is false for it and it differs from
                // the last generated id. For example, with generated "m1", entering "m1" clears the
                // flag and entering "m2" sets it.
                boolean canSave = m9.i_2.u0(str16) || str16.equals((String) providerConfigEditor2.lastAutoGeneratedProviderId.getValue()) ? false : true;
                providerConfigEditor2.manualEdit.setValue(Boolean.valueOf(canSave));
                return o8.o_2.a;
            }
        }
    }
}
