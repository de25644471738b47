package app.chat;

/** A message menu entry (kinds 2 copy, 3 edit, 4 delete): closes the menu, then runs the entry's action. */
public final class MenuCallbackAction implements d9.a_2 {
    public final d9.a_2 action;
    public final p0.v0_2 menuExpanded;
    public final int kind;

    public MenuCallbackAction(d9.a_2 action, p0.v0_2 menuExpanded, int kind) {
        this.action = action;
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.menuExpanded.setValue(Boolean.FALSE);
        this.action.a();
        return o8.o_2.a;
    }
}
