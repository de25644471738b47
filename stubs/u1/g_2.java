// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo (shortened name u1.g_2): the beyond-bounds intervals a lazy list keeps.
package u1;

public final class g_2 {
    public final java.util.ArrayList a = new java.util.ArrayList();
}
