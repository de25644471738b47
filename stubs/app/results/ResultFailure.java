// Stand-in for kotlin.Result, the boxed result of a call (under the invented name app.results.ResultFailure; also imported as results. and core.ResultFailure).
package app.results;

public final class ResultFailure extends o8.j_2 {
    public ResultFailure(Object value) {
        super(value);
    }
}
