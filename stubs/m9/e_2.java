// Stand-in for kotlin.text.MatcherMatchResult, the MatchResult of a Regex (under the shortened name m9.e_2).
package m9;

import java.util.List;
import java.util.regex.Matcher;

public final class e_2 implements regex.TextMatch {
    public final Matcher a;
    public final CharSequence input;

    public e_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
    }

    // groupValues
    public final List a() {
        return new d_2(a);
    }

    @Override
    public final Range range() {
        return new Range(a.start(), a.end() - 1);
    }

    public final e_2 next() {
        int nextIndex = a.end() + (a.end() == a.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = a.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new e_2(nextMatcher, input) : null;
    }
}
