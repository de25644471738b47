// Stand-in for kotlin.Triple (under the shortened name o8.m_2; I, J, K are first, second, third).
package o8;

public final class m_2 implements java.io.Serializable {
    public final Object I;
    public final Object J;
    public final Object K;

    public m_2(Object first, Object second, Object third) {
        this.I = first;
        this.J = second;
        this.K = third;
    }

    private kotlin.Triple toTriple() {
        return new kotlin.Triple(I, J, K);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && toTriple().equals(((m_2) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
