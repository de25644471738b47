// Stand-in for kotlin.Result, the boxed result of a call (under the invented name results.ResultBox).
package results;

public final class ResultBox extends o8.j_2 {
    public ResultBox(Object value) {
        super(value);
    }
}
