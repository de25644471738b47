/*
 * Tests a code point against one of a fixed set of character classes picked by kind, built from
 * whitespace, line-break and a few single characters.
 */
package app.collect;

import com.vladsch.flexmark.util.misc.CharPredicate;

public final class CharClassMatcher implements CharPredicate {
    public final int kind;

    public CharClassMatcher(int kind) {
        this.kind = kind;
    }

    @Override // app.collect.CharPredicate
    public final boolean test(int i) {
        // Codes are plain: 32 space, 9 tab, 10 line feed, 13 carriage return, 160 no-break space,
        // 0 NUL, 92 backslash, 35 hash. Kind 3 matches everything and kind 11 matches nothing.
        switch (kind) {
            case 0:
                return i == 32 || i == 9 || i == 0;
            case 1:
                return i == 32 || i == 9 || i == 160;
            case 2:
                return i == 32 || i == 9 || i == 10;
            case 3:
                return true;
            case 4:
                return i == 32 || i == 9 || i == 10 || i == 13;
            case 5:
                return i == 32 || i == 9 || i == 10 || i == 13 || i == 160;
            case 6:
                return i == 32;
            case 7:
                return i == 9;
            case 8:
                return i == 10;
            case 9:
                return i == 10 || i == 13;
            case 10:
                return i == 92;
            case 11:
                return false;
            case 12:
                return i == 35;
            case 13:
                return i == 32 || i == 9;
            // Any kind outside 0 to 13 falls here and matches only the backtick, 96.
            default:
                return i == 96;
        }
    }
}
