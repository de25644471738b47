// Stand-in for androidx.compose.runtime.Composer (under the invented name p0.Composer); all its work is in p0.p_2.
package p0;

public class Composer extends p_2 {
    /** apply(value, block): runs block on the current node; there is no node here. */
    public void apply(Object value, Object block) {
    }
}
