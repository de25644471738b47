// Stand-in for androidx.compose.material3.DrawerState (shortened name m0.w0_2): holds whether the drawer is open.
package m0;

public final class w0_2 {
    public final p0.v0_2 a;

    public w0_2(boolean open) {
        a = new p0.v0_2(open, p0.p0_2.N);
    }

    // close(): the drawer snaps shut (there is no animation).
    public Object b() {
        a.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
