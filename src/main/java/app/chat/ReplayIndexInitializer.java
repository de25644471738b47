package app.chat;

import java.util.List;

/** The replay's saved step index (kind 0): starts at the newest step. */
public final class ReplayIndexInitializer implements d9.a_2 {
    public final int kind;
    public final List traces;

    public ReplayIndexInitializer(int kind, List traces) {
        this.kind = kind;
        this.traces = traces;
    }

    @Override
    public final Object a() {
        return p0.d_2.K(Math.max(this.traces.size() - 1, 0), p0.p0_2.N);
    }
}
