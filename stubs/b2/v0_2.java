// Stand-in for a shortened merged DisposableEffectResult class b2.v0_2 (kind, target): kind 6 ends the terminal session target (finishIfRunning) on dispose.
package b2;

public class v0_2 {
    public final int kind;
    public final Object target;

    public v0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispose() {
        if (kind == 6 && target != null) {
            ((com.termux.terminal.c_2) target).a();
        }
    }
}
