/*
 * Groups five unrelated one-argument callbacks in a single class, with kind choosing the body that
 * j runs. Kinds 0 and 1 transform a PersistedChatState by finding a session by id and replacing
 * it, kind 2 handles a picked Uri for a pending file save, kind 3 builds a TextureView, and kind 4
 * handles a page choice. The five-argument constructor takes kind explicitly, while the other two
 * fix it to 1 or 4.
 */
package app.agent;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;
import android.widget.Toast;

import app.chat.ChatMessage;
import app.chat.ChatSession;
import app.chat.ComposeHelpers;
import app.chat.SavableFile;
import app.chat.RouteKind;
import app.chat.SaveFileContinuation;
import app.chat.SurfaceListener;
import app.commands.SetupState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UiActionLambda implements d9.c_2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public UiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        // arg3 and arg4 are assigned crosswise here: the third argument lands in arg4 and the
        // fourth in arg3, and each case in j reads them by these field names.
        this.arg4 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) this.arg1;
                Collection other = (List) this.arg2;
                e9.v_2 snapshotRef = (e9.v_2) this.arg4;
                String s = (String) this.arg3;
                PersistedChatState persisted = (PersistedChatState) obj;
                e9.k.e("persisted", persisted);
                List list2 = persisted.sessions;
                Iterator it2 = list2.iterator();
                int i3 = 0;
                // Finds the index of the first session whose id equals s, or -1 when none does.
                while (true) {
                    if (!it2.hasNext()) {
                        i3 = -1;
                        break;
                    } else if (e9.k.a(((ChatSession) it2.next()).id, s)) {
                        break;
                    } else {
                        i3++;
                    }
                }
                // With no matching session the state is returned unchanged and snapshotRef is not
                // written.
                if (i3 < 0) {
                    return persisted;
                }
                // The matched session is removed and, once its messages are extended, reinserted
                // at index 0, so it moves to the front: sessions [a, b, c] with s equal to c's id
                // become [c', a, b].
                ArrayList mutableList = p8.m_2.x0(list2);
                ChatSession session = (ChatSession) mutableList.remove(i3);
                e9.k.e("session", session);
                Collection e = session.messages;
                // If the session has no messages yet, chatMessage is appended to other instead, so
                // an empty session is seeded with that list ahead of the new message; the result
                // then goes through ComposeHelpers.normalizeBranches.
                ChatSession applyCopy = app.chat.ChatViewModel.withMessages(ComposeHelpers.normalizeBranches(p8.m_2.p0(!e.isEmpty() ? e : other, chatMessage)), session);
                // snapshotRef.I takes the updated session's messages, skill selections, active
                // skills, MCP server ids, agent-mode flag and model key, and is written only when
                // a session matched.
                snapshotRef.I = new SelectedSessionSnapshot(applyCopy.messages, applyCopy.selectedSkillIds, applyCopy.activeSkills, applyCopy.activeMcpServerIds, applyCopy.agentModeEnabled, applyCopy.selectedModelKey);
                mutableList.add(0, applyCopy);
                return PersistedChatState.of(persisted.currentSessionId, mutableList);
            case 1:
                List list6 = (List) this.arg2;
                List list7 = (List) this.arg1;
                List list8 = (List) this.arg4;
                String s2 = (String) this.arg3;
                PersistedChatState persisted2 = (PersistedChatState) obj;
                e9.k.e("persisted", persisted2);
                List list1 = persisted2.sessions;
                Iterator it = list1.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (e9.k.a(((ChatSession) it.next()).id, s2)) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i < 0) {
                    return persisted2;
                }
                // Unlike kind 0, the replaced session keeps its position: it is removed at index i
                // and the copy built from list6, list7 and list8 is inserted back at i.
                ArrayList mutableList2 = p8.m_2.x0(list1);
                ChatSession chatSession = (ChatSession) mutableList2.remove(i);
                mutableList2.add(i > mutableList2.size() ? mutableList2.size() : i, ChatSession.copy(chatSession, null, null, null, 0, null, list6, list7, list8, false, null, 3199));
                return PersistedChatState.of(persisted2.currentSessionId, mutableList2);
            case 2:
                t9.e_2 scope = (t9.e_2) this.arg1;
                p0.v0_2 exportState = (p0.v0_2) this.arg2;
                Context context = (Context) this.arg4;
                ToolRegistry registry = (ToolRegistry) this.arg3;
                Uri uri = (Uri) obj;
                SavableFile value = (SavableFile) exportState.getValue();
                // The pending file is cleared before the check, so a null uri also discards it;
                // only when both a file and a Uri are present is a SaveFileContinuation handed to
                // o9.d0_2.u with scope.
                exportState.setValue(null);
                if (value != null && uri != null) {
                    o9.d0_2.u(scope, null, null, new SaveFileContinuation(context, value, uri, registry, null), 3);
                }
                return o8.o_2.a;
            case 3:
                p0.v0_2 primaryState = (p0.v0_2) this.arg1;
                SurfaceConfig surfaceSettings = (SurfaceConfig) this.arg2;
                p0.v0_2 secondaryState = (p0.v0_2) this.arg4;
                p0.v0_2 extraState = (p0.v0_2) this.arg3;
                Context context2 = (Context) obj;
                e9.k.e("context", context2);
                TextureView textureView = new TextureView(context2);
                // setOpaque(true) marks the view's content as filling every pixel; the
                // SurfaceListener receives the three states and the SurfaceConfig.
                textureView.setOpaque(true);
                textureView.setSurfaceTextureListener(new SurfaceListener(primaryState, surfaceSettings, secondaryState, extraState));
                return textureView;
            default:
                SetupState setupState = (SetupState) this.arg1;
                Context context3 = (Context) this.arg2;
                String s3 = (String) this.arg3;
                p0.v0_2 pageState = (p0.v0_2) this.arg4;
                RouteKind page = (RouteKind) obj;
                e9.k.e("page", page);
                // Every page except AgentMode is stored by name; AgentMode is stored only when
                // setupState.isReady(), and otherwise a short Toast shows s3 and pageState keeps
                // its old value.
                if (page != RouteKind.AgentMode || setupState.isReady()) {
                    pageState.setValue(page.name());
                } else {
                    Toast.makeText(context3, s3, 0).show();
                }
                return o8.o_2.a;
        }
    }

    /**
     * Builds kind 1: the string becomes the session id in arg3 and the three lists go into arg2,
     * arg1 and arg4, matching how case 1 reads them.
     */
    public UiActionLambda(String str, List list, List list2, List list3) {
        this.kind = 1;
        this.arg2 = list;
        this.arg1 = list2;
        this.arg4 = list3;
        this.arg3 = str;
    }

    /**
     * Builds the page-choice callback; kind 4 matches no numbered case, so j runs its default
     * branch.
     */
    public UiActionLambda(SetupState setupState, Context context, String str, p0.v0_2 mutableState) {
        this.kind = 4;
        this.arg1 = setupState;
        this.arg2 = context;
        this.arg3 = str;
        this.arg4 = mutableState;
    }
}
