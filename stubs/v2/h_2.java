// Stand-in for androidx.compose.ui.unit.IntOffset, a packed long (under the shortened name v2.h_2).
package v2;

public final class h_2 {
    public final long a;

    public h_2(long packedValue) {
        this.a = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && a == ((h_2) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
