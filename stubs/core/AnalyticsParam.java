// Stand-in for kotlin.Pair (under the invented name core.AnalyticsParam; first and second).
package core;

public final class AnalyticsParam implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public AnalyticsParam(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The real kotlin.Pair with the same values. */
    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnalyticsParam && toPair().equals(((AnalyticsParam) other).toPair());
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
