// Stand-in for kotlin.Result.Failure, the unboxed failed result (under the shortened name o8.i_2).
package o8;

public final class i_2 implements java.io.Serializable {
    public final Throwable I;

    public i_2(Throwable exception) {
        this.I = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && I.equals(((i_2) other).I);
    }

    @Override
    public int hashCode() {
        return I.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + I + ")";
    }
}
