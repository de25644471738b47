// Stand-in for com.vladsch.flexmark.util.sequence.LineAppendable.Options (shortened name j_2).
package com.vladsch.flexmark.util.sequence;

public enum j_2 {
    CONVERT_TABS, COLLAPSE_WHITESPACE, TRIM_TRAILING_WHITESPACE, PASS_THROUGH, TRIM_LEADING_WHITESPACE, TRIM_LEADING_EOL, PREFIX_PRE_FORMATTED
}
