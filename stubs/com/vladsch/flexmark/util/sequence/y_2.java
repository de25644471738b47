// Stand-in for com.vladsch.flexmark.util.sequence.SequenceUtils (shortened name y_2): q compares two sequences' characters.
package com.vladsch.flexmark.util.sequence;

public final class y_2 {
    public static boolean q(CharSequence a, Object b) {
        return b instanceof CharSequence && SequenceUtils.equals(a, (CharSequence) b);
    }
}
