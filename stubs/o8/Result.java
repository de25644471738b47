// Stand-in for kotlin.Result, the boxed result of a call (under the name o8.Result).
package o8;

public final class Result extends j_2 {
    public Result(Object value) {
        super(value);
    }
}
