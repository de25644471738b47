// Stand-in for a Material component state holder (shortened name m0.e4_2): V is its interaction source.
package m0;

public class e4_2 {
    public final w.i_2 V = new w.i_2();
}
