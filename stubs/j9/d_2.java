// Stand-in for kotlin.ranges.IntRange (shortened name j9.d_2).
package j9;

import kotlin.ranges.IntRange;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && new IntRange(I, J).equals(new IntRange(((d_2) other).I, ((d_2) other).J));
    }

    @Override
    public int hashCode() {
        return new IntRange(I, J).hashCode();
    }

    @Override
    public String toString() {
        return new IntRange(I, J).toString();
    }
}
