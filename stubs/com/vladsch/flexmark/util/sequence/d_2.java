// Stand-in for com.vladsch.flexmark.util.sequence.BasedSequence (shortened name d_2); e_2 holds the real sequence.
package com.vladsch.flexmark.util.sequence;

public interface d_2 extends CharSequence {
    d_2 k = new e_2(BasedSequence.NULL);

    static d_2 r(CharSequence chars) {
        return new e_2(BasedSequence.of(chars));
    }

    d_2 subSequence(int start, int end);
}
