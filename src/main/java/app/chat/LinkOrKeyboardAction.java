/*
 * One callback object serving two modes chosen by the constructor. The constructor taking a scope
 * sets kind 0 and handles a raw link string; the one taking a ChatSession sets kind 1 and handles
 * a keyboard action. The shared fields owner, callback, model, state and launcher change type with
 * kind, so invoke casts them back according to kind.
 */
package app.chat;

import android.content.Context;
import app.agent.ToolRegistry;
import app.chat.action.ChatActionCoroutine;
import app.launcher.LauncherDelegate;
import app.chat.action.KeyboardActionScope;
import d9.Function1;
import e9.Intrinsics;
import o8.Unit;
import p0.MutableState;

/** Handles a raw link or a keyboard action, depending on the mode. */
public final class LinkOrKeyboardAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object model;
    public final MutableState state;
    public final Object launcher;

    public LinkOrKeyboardAction(t9.e_2 scope, Context context, ToolRegistry toolRegistry, LauncherDelegate launcherDelegate, MutableState mutableState) {
        this.kind = 0;
        this.owner = scope;
        this.callback = context;
        this.model = toolRegistry;
        this.launcher = launcherDelegate;
        this.state = mutableState;
    }

    public LinkOrKeyboardAction(ChatSession chatSession, Function1 function1, b2.y2_2 model, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.owner = chatSession;
        this.callback = function1;
        this.model = model;
        this.state = mutableState;
        this.launcher = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        // A field read with the other mode's type throws ClassCastException; kind and the stored
        // objects match only because each constructor sets both together.
        switch (this.kind) {
            case 0:
                t9.e_2 scope = (t9.e_2) this.owner;
                ToolRegistry toolRegistry = (ToolRegistry) this.model;
                LauncherDelegate launcher = (LauncherDelegate) this.launcher;
                String str = (String) obj;
                Intrinsics.e("rawLink", str);
                // The link work is handed off: a new ChatActionCoroutine built from the context,
                // registry, link, launcher and state is passed with scope to o9.d0_2.u, and invoke
                // returns without waiting for it.
                o9.d0_2.u(scope, null, null, new ChatActionCoroutine((Context) this.callback, toolRegistry, str, launcher, this.state, null), 3);
                obj2 = Unit.INSTANCE;
                break;
            default:
                ChatSession chatSession = (ChatSession) this.owner;
                Function1 onText = (Function1) this.callback;
                b2.y2_2 model = (b2.y2_2) this.model;
                MutableState mutableState = (MutableState) this.launcher;
                Intrinsics.e("$this$KeyboardActions", (KeyboardActionScope) obj);
                // In kind 1 the launcher field holds a second MutableState, which is passed last
                // to ChatActions.submit.
                ChatActions.submit(chatSession, onText, model, this.state, mutableState);
                obj2 = Unit.INSTANCE;
                break;
        }
        return obj2;
    }
}
