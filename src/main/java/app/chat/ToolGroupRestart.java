/*
 * Replays one renderToolGroup call with the stored list, string, boolean and two ints on the
 * composer that g receives.
 */
package app.chat;

import java.util.List;

public final class ToolGroupRestart implements d9.e_2 {
    public final int I;
    public final List J;
    public final String K;
    public final boolean L;
    public final int M;
    public final int N;

    public ToolGroupRestart(List J, String K, boolean L, int M, int N, int I) {
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        switch (this.I) {
            case 0:
                p0.p_2 composer = (p0.p_2) composerObject;
                AgentDisplayUiKt.renderToolGroup(this.J, this.K, this.L, composer, p0.d_2.Y(this.M | 1), this.N);
                return o8.o_2.a;
            case 1:
                p0.p_2 composer2 = (p0.p_2) composerObject;
                AgentDisplayUiKt.renderToolGroup(this.J, this.K, this.L, composer2, p0.d_2.Y(this.M | 1), this.N);
                return o8.o_2.a;
            default:
                p0.p_2 composer3 = (p0.p_2) composerObject;
                AgentDisplayUiKt.renderToolGroup(this.J, this.K, this.L, composer3, p0.d_2.Y(this.M | 1), this.N);
                return o8.o_2.a;
        }
    }
}
