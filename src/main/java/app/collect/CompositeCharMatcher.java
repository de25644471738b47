/*
 * Builds a character test from an operand whose type depends on kind. It is either a String of
 * allowed chars, another CharPredicate to negate, or a BitSet indexed by code point.
 */
package app.collect;

import com.vladsch.flexmark.util.misc.CharPredicate;

import java.util.BitSet;

public final class CompositeCharMatcher implements CharPredicate {
    public final int kind;
    public final Object operand;

    public CompositeCharMatcher(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override // app.collect.CharPredicate
    public final boolean test(int i) {
        switch (kind) {
            case 0:
                // Linear scan of the whole string; iMax ends as the match index or -1, so an empty
                // string matches nothing.
                String string = (String) operand;
                char c = (char) i;
                int length = string.length();
                boolean z = false;
                int iMax = Math.max(0, 0);
                int iMin = Math.min(string.length(), length);
                while (true) {
                    if (iMax >= iMin) {
                        iMax = -1;
                        break;
                    }
                    if (c == string.charAt(iMax)) {
                        break;
                    }
                    iMax++;
                }
                if (iMax != -1) {
                    z = true;
                }
                return z;
            case 1:
                return !((CharPredicate) operand).test(i);
            default:
                // The code point is used as the bit index; a negative value makes BitSet.get throw
                // IndexOutOfBoundsException.
                return ((BitSet) operand).get(i);
        }
    }
}
