// Stand-in for com.vladsch.flexmark.util.sequence.BasedSequenceImpl (shortened name e_2), handing on to a real BasedSequence.
package com.vladsch.flexmark.util.sequence;

public class e_2 implements d_2 {
    public final BasedSequence s;

    public e_2(BasedSequence s) {
        this.s = s;
    }

    public static BasedSequence of(CharSequence chars) {
        return chars instanceof e_2 ? ((e_2) chars).s : BasedSequence.of(chars);
    }

    @Override
    public int length() {
        return s.length();
    }

    @Override
    public char charAt(int index) {
        return s.charAt(index);
    }

    @Override
    public d_2 subSequence(int start, int end) {
        return new e_2(s.subSequence(start, end));
    }

    public d_2 B(int start) {
        return new e_2(s.subSequence(start));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CharSequence && s.equals(of((CharSequence) o));
    }

    @Override
    public int hashCode() {
        return s.hashCode();
    }

    @Override
    public String toString() {
        return s.toString();
    }
}
