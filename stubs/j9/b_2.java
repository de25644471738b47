// Stand-in for kotlin.ranges.IntProgression (shortened name j9.b_2; I, J, K are first, last and step).
package j9;

import kotlin.ranges.IntProgression;

public class b_2 extends IntProgression {
    public final int I;
    public final int J;
    public final int K;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.I = getFirst();
        this.J = getLast();
        this.K = getStep();
    }
}
