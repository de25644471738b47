// Stand-in for kotlin.Result, the boxed result of a call (under the shortened name o8.j_2).
package o8;

public class j_2 {
    public final Object I;

    public j_2(Object value) {
        this.I = value;
    }

    /** Result.exceptionOrNull of an unboxed value: the failure's exception, else null. */
    public static Throwable a(Object value) {
        return value instanceof i_2 ? ((i_2) value).I : null;
    }

    @Override
    public String toString() {
        return I instanceof i_2 ? I.toString() : "Success(" + I + ")";
    }
}
