// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned, Arrangement.spacedBy(dp) (under the shortened name x.g_2).
package x;

public final class g_2 implements h_2 {
    public final float a;

    public g_2(float space) {
        this.a = space;
    }

    @Override
    public float a() {
        return a;
    }
}
