// Stand-in for androidx.compose.ui.unit.Dp (under the shortened name v2.e_2).
package v2;

public final class e_2 implements Comparable<e_2> {
    public final float I;

    public e_2(float value) {
        this.I = value;
    }

    @Override
    public int compareTo(e_2 other) {
        return Float.compare(I, other.I);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Float.compare(I, ((e_2) other).I) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(I);
    }

    /**
     * A NaN value prints as "NaN.dp" here, while Compose's Dp prints "Dp.Unspecified".
     */
    @Override
    public String toString() {
        return I + ".dp";
    }
}
