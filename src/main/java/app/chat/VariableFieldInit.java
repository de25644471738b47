package app.chat;

import app.agent.TermuxEnvironmentVariable;

/** The first field state of an environment variable row: kind 0 its name, kind 1 its value, with the cursor at the end. */
public final class VariableFieldInit implements d9.a_2 {
    public final TermuxEnvironmentVariable variable;
    public final int kind;

    public VariableFieldInit(TermuxEnvironmentVariable variable, int kind) {
        this.variable = variable;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String text = this.kind == 0 ? this.variable.name : this.variable.value;
        return p0.d_2.K(new p2.w_2(text, ha.l_2.a(text.length(), text.length()), 4), p0.p0_2.N);
    }
}
