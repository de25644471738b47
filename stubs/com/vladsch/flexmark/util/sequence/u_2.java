// Stand-in for com.vladsch.flexmark.util.sequence.SegmentedSequence (shortened name u_2): D creates the sequence a builder holds.
package com.vladsch.flexmark.util.sequence;

public final class u_2 {
    public static d_2 D(output.SequenceAppender builder) {
        return new e_2(SegmentedSequence.create(builder.builder));
    }
}
