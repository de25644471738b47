// Stand-in for androidx.compose.foundation.layout.Arrangement and its fixed arrangements (under the shortened name x.j_2).
package x;

public final class j_2 implements h_2 {
    /** Start. */
    public static final j_2 a = new j_2();
    /** End. */
    public static final j_2 b = new j_2();
    /** Top. */
    public static final j_2 c = new j_2();
    /** Bottom. */
    public static final j_2 d = new j_2();
    /** Center. */
    public static final j_2 e = new j_2();
    /** SpaceBetween. */
    public static final j_2 f = new j_2();
}
