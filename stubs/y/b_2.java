// Stand-in for androidx.compose.foundation.lazy.LazyItemScopeImpl (shortened name y.b_2): a and b are the max width and height states.
package y;

public class b_2 {
    public p0.z0_2 a;
    public p0.z0_2 b;
}
