// Stand-in for androidx.compose.ui.focus.FocusDirection (shortened name g1.b_2): a is the packed value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
package g1;

public final class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}
