/*
 * Runs the wrapped d9.a_2 action each time a() is called, then returns o8.o_2.a.
 */
package app.chat;

public final class ActionDelegate implements d9.a_2 {
    public final d9.a_2 action;
    public final int switchingId;

    public ActionDelegate(int i, d9.a_2 function) {
        this.switchingId = i;
        this.action = function;
    }

    @Override
    public final Object a() {
        // Case 0 and the default run identical steps, so every switchingId value behaves the same.
        switch (this.switchingId) {
            case 0:
                this.action.a();
                return o8.o_2.a;
            default:
                this.action.a();
                return o8.o_2.a;
        }
    }
}
