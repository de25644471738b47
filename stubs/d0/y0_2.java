// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner (shortened name d0.y0_2): a holds the pending accent's code point, or null.
package d0;

public final class y0_2 {
    public Integer a;
}
