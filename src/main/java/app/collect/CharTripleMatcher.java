/*
 * Matches a code point equal to any of three fixed chars given at construction. Each char is
 * widened for the comparison, so supplementary code points never match.
 */
package app.collect;

import com.vladsch.flexmark.util.misc.CharPredicate;

public final class CharTripleMatcher implements CharPredicate {
    public final char first;
    public final char second;
    public final char third;

    public CharTripleMatcher(char c, char c2, char c3) {
        this.first = c;
        this.second = c2;
        this.third = c3;
    }

    @Override // app.collect.CharPredicate
    public final boolean test(int i) {
        return i == first || i == second || i == third;
    }
}
