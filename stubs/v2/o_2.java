// Stand-in for androidx.compose.ui.unit.Velocity, a packed long (under the shortened name v2.o_2).
package v2;

public final class o_2 {
    public final long a;

    public o_2(long packedValue) {
        this.a = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && a == ((o_2) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
