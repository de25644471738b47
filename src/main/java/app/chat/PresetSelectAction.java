/*
 * Acts as a no-argument callback that passes the captured task's id to onPick. Both switch
 * branches make that same call, so every kind value gives the same effect and returns o8.o_2.a.
 */
package app.chat;

import app.agent.ScheduledTask;

public final class PresetSelectAction implements d9.a_2 {
    public final int kind;
    public final ScheduledTask item;
    public final d9.c_2 onPick;

    public PresetSelectAction(d9.c_2 onPick, ScheduledTask item, int kind) {
        this.kind = kind;
        this.onPick = onPick;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onPick.j(this.item.id);
                return o8.o_2.a;
            default:
                this.onPick.j(this.item.id);
                return o8.o_2.a;
        }
    }
}
