// Stand-in for a window-insets holder (under the invented name holders.SpacingHolder): current holds the insets.
package holders;

public class SpacingHolder {
    public final p0.v0_2 current;

    public SpacingHolder(Object initial) {
        this.current = new p0.v0_2(initial, p0.p0_2.N);
    }
}
