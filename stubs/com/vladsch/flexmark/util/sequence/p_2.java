// Stand-in for com.vladsch.flexmark.util.sequence.LineInfo (shortened name p_2); m is LineInfo.NULL.
package com.vladsch.flexmark.util.sequence;

public final class p_2 {
    public static final p_2 m = new p_2(LineInfo.NULL);
    public final LineInfo info;

    public p_2(LineInfo info) {
        this.info = info;
    }
}
