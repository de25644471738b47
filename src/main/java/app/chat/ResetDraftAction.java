/*
 * No-argument action that clears a draft: it sets the busy state to false, empties the text state,
 * and then passes the session's id to onSubmit, returning o8.o_2.a.
 */
package app.chat;

public final class ResetDraftAction implements d9.a_2 {
    public final d9.c_2 onSubmit;
    public final ChatSession input;
    public final p0.v0_2 busyState;
    public final p0.v0_2 textState;

    public ResetDraftAction(d9.c_2 onSubmit, ChatSession input, p0.v0_2 busyState, p0.v0_2 textState) {
        this.onSubmit = onSubmit;
        this.input = input;
        this.busyState = busyState;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        // Touches SurfaceScreens; the value itself is not used.
        float f = SurfaceScreens.ContentSpacing;
        this.busyState.setValue(Boolean.FALSE);
        this.textState.setValue("");
        // onSubmit runs last, so the session id is handed on only after both states have been
        // reset.
        this.onSubmit.j(this.input.sessionId);
        return o8.o_2.a;
    }
}
