// Stand-in for the replay integration's per-decor-view record (shortened name u6.e_2): a holds the view's draw listener.
package u6;

public class e_2 {
    public final b_2 a;

    public e_2(b_2 listener) {
        this.a = listener;
    }
}
