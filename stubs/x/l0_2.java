// Stand-in for androidx.compose.foundation.layout.PaddingValues (under the shortened name x.l0_2).
package x;

public final class l0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public l0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
