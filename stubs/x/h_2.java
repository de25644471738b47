// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (under the shortened name x.h_2).
package x;

public interface h_2 extends b_2, d_2 {
    @Override
    default float a() {
        return 0;
    }
}
