package app.chat;

import java.util.ArrayList;
import java.util.List;

/** Removes the environment variable row at index and hands the new list to onChange. */
public final class RemoveVariableAction implements d9.a_2 {
    public final int index;
    public final d9.c_2 onChange;
    public final List variables;

    public RemoveVariableAction(int index, d9.c_2 onChange, List variables) {
        this.index = index;
        this.onChange = onChange;
        this.variables = variables;
    }

    @Override
    public final Object a() {
        ArrayList updated = new ArrayList(this.variables);
        updated.remove(this.index);
        this.onChange.j(updated);
        return o8.o_2.a;
    }
}
