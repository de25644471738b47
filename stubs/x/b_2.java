// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (under the shortened name x.b_2).
package x;

public interface b_2 {
    /** spacing between children, in dp. */
    default float a() {
        return 0;
    }
}
