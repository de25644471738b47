/*
 * Matches a code point equal to either of two fixed chars. Values above 0xFFFF never match because
 * both fields are chars.
 */
package app.collect;

import com.vladsch.flexmark.util.misc.CharPredicate;

public final class CharPairMatcher implements CharPredicate {
    public final char first;
    public final char second;

    public CharPairMatcher(char c, char c2) {
        this.first = c;
        this.second = c2;
    }

    @Override // app.collect.CharPredicate
    public final boolean test(int i) {
        return i == first || i == second;
    }
}
