/*
 * Callback that passes the stored skill's id to onSelect and returns o8.o_2.a; both modes do the
 * same.
 */
package app.chat;

import app.agent.InstalledSkill;

public final class SessionSelectAction implements d9.a_2 {
    public final int mode;
    public final d9.c_2 onSelect;
    /**
     * Holds an InstalledSkill, which must be non-null because getSkillId is called on it directly.
     */
    public final InstalledSkill session;

    public SessionSelectAction(d9.c_2 function1, InstalledSkill installedSkill, int i) {
        this.mode = i;
        this.onSelect = function1;
        this.session = installedSkill;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                String str = this.session.getSkillId();
                this.onSelect.j(str);
                return o8.o_2.a;
            default:
                String str2 = this.session.getSkillId();
                this.onSelect.j(str2);
                return o8.o_2.a;
        }
    }
}
