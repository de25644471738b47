// Stand-in for a text-field context-menu action (under the invented name state.ManagerAction): the menu's run callback after the chosen action (cut, copy, paste, select all need the field, which is not written yet).
package state;

public final class ManagerAction implements d9.a_2 {
    public final kotlin.jvm.functions.Function0 run;
    public final SelectionManager manager;
    public final int kind;

    public ManagerAction(kotlin.jvm.functions.Function0 run, SelectionManager manager, int kind) {
        this.run = run;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object a() {
        run.invoke();
        return o8.o_2.a;
    }
}
