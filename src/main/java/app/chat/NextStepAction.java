package app.chat;

import java.util.List;

/** The replay's next button (kind 3): moves the index one step on, up to the last step. */
public final class NextStepAction implements d9.a_2 {
    public final List traces;
    public final int kind;
    public final p0.d2_2 indexState;

    public NextStepAction(List traces, int kind, p0.d2_2 indexState) {
        this.traces = traces;
        this.kind = kind;
        this.indexState = indexState;
    }

    @Override
    public final Object a() {
        int next = Math.min(((Number) this.indexState.getValue()).intValue() + 1, this.traces.size() - 1);
        ((p0.v0_2) this.indexState).setValue(Math.max(next, 0));
        return o8.o_2.a;
    }
}
