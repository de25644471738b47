package app.chat;

import app.agent.TermuxEnvironmentVariable;
import java.util.ArrayList;
import java.util.List;

/**
 * An edit of one field of the environment variable row at index: the field state takes the new text, and the list with
 * that row rebuilt from both fields (kind 0: this is the name field, kind 1: the value field) goes to onChange.
 */
public final class VariableFieldChange implements d9.c_2 {
    public final p0.v0_2 state;
    public final List variables;
    public final int index;
    public final p0.v0_2 otherState;
    public final d9.c_2 onChange;
    public final int kind;

    public VariableFieldChange(p0.v0_2 state, List variables, int index, p0.v0_2 otherState, d9.c_2 onChange, int kind) {
        this.state = state;
        this.variables = variables;
        this.index = index;
        this.otherState = otherState;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object j(Object input) {
        p2.w_2 value = (p2.w_2) input;
        this.state.setValue(value);
        String text = value.a.I;
        String other = ((p2.w_2) this.otherState.getValue()).a.I;
        ArrayList updated = new ArrayList(this.variables);
        updated.set(this.index, this.kind == 0 ? new TermuxEnvironmentVariable(text, other) : new TermuxEnvironmentVariable(other, text));
        this.onChange.j(updated);
        return o8.o_2.a;
    }
}
