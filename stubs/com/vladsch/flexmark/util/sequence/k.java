// Stand-in for com.vladsch.flexmark.util.sequence.LineAppendable (shortened name k): the members the code calls.
package com.vladsch.flexmark.util.sequence;

public interface k extends Appendable, Iterable {
    k append_3(char c);

    k append_2(CharSequence s);

    output.OutputBuffer f();

    int p();

    int F();
}
