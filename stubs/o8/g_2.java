// Stand-in for kotlin.Pair (under the shortened name o8.g_2; I is first, J is second).
package o8;

public final class g_2 implements java.io.Serializable {
    public final Object I;
    public final Object J;

    public g_2(Object first, Object second) {
        this.I = first;
        this.J = second;
    }

    /** The real kotlin.Pair with the same values. */
    public kotlin.Pair toPair() {
        return new kotlin.Pair(I, J);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && toPair().equals(((g_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
