// Stand-in for com.vladsch.flexmark.util.sequence.LineAppendableImpl (shortened name m_2): its state fields in the open, the text work handed on to a real LineAppendableImpl.
package com.vladsch.flexmark.util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import flags.FlagSet;
import output.OutputBuffer;

public final class m_2 {
    public final LineAppendableImpl real;
    public boolean I;
    public final FlagSet J;
    public int K;
    public int L;
    public int M;
    public int N;
    public int O;
    public final OutputBuffer P;
    public final ArrayList Q = new ArrayList();
    public CharSequence R = "";
    public CharSequence S = "";
    public final Stack<CharSequence> U = new Stack<>();
    public final Stack<Boolean> V = new Stack<>();
    public final Stack<Integer> Z = new Stack<>();

    public m_2(OutputBuffer out, FlagSet options) {
        real = new LineAppendableImpl(out.builder, options.toBits());
        J = options;
        I = (options.toBits() & LineAppendable.F_PASS_THROUGH) != 0;
        P = new OutputBuffer(out.builder) {
            @Override
            public int length() {
                return real.offsetWithPending() - real.offset();
            }
        };
    }

    private m_2 before() {
        real.setOptions(J.toBits());
        real.setPrefix(S, false);
        return this;
    }

    /**
     * Q is rebuilt from the real appendable's line infos after every append, so it is only a copy;
     * changes made to Q never reach the real appendable.
     */
    private void after() {
        Q.clear();
        for (int i = 0; i < real.getLineCount(); i++) Q.add(real.getLineInfo(i));
    }

    public int F() {
        return J.toBits();
    }

    public void c(char c, int count) {
        before().real.append(c, count);
        after();
    }

    public void append_3(char c) {
        before().real.append(c);
        after();
    }

    public void append_2(CharSequence s) {
        before().real.append(s);
        after();
    }

    public void e(CharSequence s, int index) {
        before().real.append(s, index, index + 1);
        after();
    }

    public void i() {
        before().real.line();
        after();
    }

    public void x() {
        before().real.blankLine();
        after();
    }

    public void m(int count) {
        before().real.lineWithTrailingSpaces(count);
        after();
    }

    public int p() {
        return real.getLineCount();
    }

    public LineInfo n() {
        int count = real.getLineCount();
        return count == 0 ? LineInfo.NULL : real.getLineInfo(count - 1);
    }

    public Iterator iterator() {
        return real.iterator();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
