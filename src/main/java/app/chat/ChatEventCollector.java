package app.chat;

import kotlin.coroutines.Continuation;

/**
 * Suspend block launched when a session is picked from the drawer (kind 2), and by StateLaunchAction (kinds 3
 * and 0): it closes the drawer.
 */
public final class ChatEventCollector extends v8.i_2 implements d9.e_2 {
    public final int kind;
    public final m0.w0_2 drawerState;

    public ChatEventCollector(m0.w0_2 drawerState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.drawerState = drawerState;
    }

    @Override
    public final Continuation s(Object value, Continuation completion) {
        return new ChatEventCollector(drawerState, completion, kind);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ChatEventCollector) s(scope, (Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public final Object v(Object result) {
        s1.c_2.b0(result);
        return drawerState.b();
    }
}
