// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner: a holds the pending dead key's code point, or null (shortened name h0.l1_2).
package h0;

public final class l1_2 {
    public Integer a;
}
