// Stand-in for kotlin.text.MatchResult as a replace callback reads it: range() gives the match's first and last index.
package regex;

public interface TextMatch {
    Range range();

    /** kotlin.ranges.IntRange of a match, with first and last as the callers read them. */
    final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
