// Stand-in for androidx.compose.ui.input.pointer.PointerId boxed (shortened name u1.q_2).
package u1;

public final class q_2 {
    public final long a;

    public q_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && a == ((q_2) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
