// Stand-in for com.vladsch.flexmark.util.sequence.LineAppendable (shortened name k): its flag constants and the members the code calls.
package com.vladsch.flexmark.util.sequence;

public interface k extends Appendable, Iterable {
    int p = LineAppendable.F_FORMAT_ALL;
    int q = LineAppendable.F_COLLAPSE_WHITESPACE;
    int r = LineAppendable.F_TRIM_TRAILING_WHITESPACE;
    int v = LineAppendable.F_PREFIX_PRE_FORMATTED;

    k append_3(char c);

    k append_2(CharSequence s);

    output.OutputBuffer f();

    int p();

    int F();
}
