// Stand-in for kotlin.Unit (under the invented name core.EmptyResult; also imported as base., unit., results. and app.results.EmptyResult).
package core;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
