// Stand-in for curtains.DispatchState.Consumed (shortened name m8.c_2): the touch event was handled.
package m8;

public final class c_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }
}
