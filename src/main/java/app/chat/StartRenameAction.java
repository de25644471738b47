/*
 * On a(), sets J and M to false, fills L with the session's title or K, sets N to true, and only
 * then passes O.g() + 1 to O.h, so every state write comes before that final call.
 */
package app.chat;

public final class StartRenameAction implements d9.a_2 {
    public final ChatSession I;

    public final p0.v0_2 J;

    public final java.lang.String K;

    public final p0.v0_2 L;

    public final p0.v0_2 M;

    public final p0.v0_2 N;

    public final p0.z0_2 O;

    public StartRenameAction(ChatSession chatSession, p0.v0_2 J, java.lang.String K, p0.v0_2 L, p0.v0_2 M, p0.v0_2 N, p0.z0_2 counter) {
        I = chatSession;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        O = counter;
    }

    @Override
    public final java.lang.Object a() {
        p0.v0_2 mutableState = J;
        java.lang.Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        ChatSession session = I;
        // A blank session title falls back to the default text.
        java.lang.String text = m9.i_2.u0(session.title) ? K : session.title;
        L.setValue(text);
        M.setValue(bool);
        N.setValue(Boolean.TRUE);
        O.h(O.g() + 1);
        return o8.o_2.a;
    }
}
