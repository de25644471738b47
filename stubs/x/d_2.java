// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (under the shortened name x.d_2).
package x;

public interface d_2 {
    default float a() {
        return 0;
    }
}
