// Stand-in for com.vladsch.flexmark.util.misc.CharPredicate (shortened name app.collect.m_2); h is CharPredicate.WHITESPACE.
package app.collect;

import com.vladsch.flexmark.util.misc.CharPredicate;

public interface m_2 extends CharPredicate {
    m_2 h = CharPredicate.WHITESPACE::test;
}
