// Stand-in for curtains.DispatchState.NotConsumed (shortened name m8.e_2): the touch event was not handled.
package m8;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
