/*
 * Supplies a text value seeded from an environment variable entry: mode 0 uses its name and any
 * other mode uses its value, each wrapped in p2.w_2 and passed to p0.d_2.K.
 */
package app.chat;

import app.agent.TermuxEnvironmentVariable;

public final class TextStateSupplier implements d9.a_2 {
    public final int mode;
    public final TermuxEnvironmentVariable config;

    public TextStateSupplier(TermuxEnvironmentVariable termuxEnvironmentVariable, int i) {
        this.mode = i;
        this.config = termuxEnvironmentVariable;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return p0.d_2.K(new p2.w_2(this.config.name, 0L, 6), p0.p0_2.N);
            default:
                return p0.d_2.K(new p2.w_2(this.config.value, 0L, 6), p0.p0_2.N);
        }
    }
}
