// Stand-in for a foundation node (shortened name t.x_2): V is its interaction source.
package t;

public class x_2 {
    public final w.i_2 V = new w.i_2();
}
