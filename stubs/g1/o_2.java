// Stand-in for androidx.compose.ui.focus.FocusRequester (shortened name g1.o_2): b is Default, c is Cancel.
package g1;

public final class o_2 {
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();
}
