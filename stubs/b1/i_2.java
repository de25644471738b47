// Stand-in for androidx.compose.ui.Alignment (under the shortened name b1.i_2).
package b1;

public interface i_2 {
    /** align: the offset (packed IntOffset) of a box of size in space (both packed IntSize). */
    long a(long size, long space, v2.k layoutDirection);
}
