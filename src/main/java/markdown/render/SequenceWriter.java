package markdown.render;

import com.vladsch.flexmark.util.sequence.BasedSequence;
import com.vladsch.flexmark.util.sequence.BasedSequenceImpl;
import com.vladsch.flexmark.util.sequence.LineAppendable;
import com.vladsch.flexmark.util.sequence.LineInfo;
import com.vladsch.flexmark.util.sequence.SequenceUtils;
import com.vladsch.flexmark.util.sequence.builder.SequenceBuilder;
import com.vladsch.flexmark.util.sequence.k;
import com.vladsch.flexmark.util.sequence.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import dom.DomElement;
import dom.DomNode;
import flags.FlagSet;
import output.OutputBuffer;
import rendering.RenderContext;

/**
 * {@link com.vladsch.flexmark.util.sequence.k} implementation that writes through a flexmark
 * line builder and adds prefix and pre-formatted section handling.
 */
public final class SequenceWriter implements k {
  public RenderContext context;
  public final m_2 builder;

  /**
   * The maxKept bits are added to an otherwise empty LineAppendable.Options flag set before the
   * builder is created.
   */
  public SequenceWriter(OutputBuffer options, int maxKept) {
    FlagSet builderOptions = FlagSet.noneOf(LineAppendable.Options.class);
    builderOptions.addBits(maxKept);
    builder = new m_2(options, builderOptions);
    // ORs LineAppendable.F_PREFIX_PRE_FORMATTED into the builder's current flags; bits already set
    // are kept.
    builder.J.setBits(builder.F() | LineAppendable.F_PREFIX_PRE_FORMATTED);
  }

  public final k appendRepeated(char c, int number) {
    builder.c(c, number);
    return this;
  }

  @Override
  public final k append_3(char c) {
    builder.append_3(c);
    return this;
  }

  public final void appendChar(char c) {
    builder.append_3(c);
  }

  public final void appendText(CharSequence s) {
    builder.append_2(s);
  }

  public final k softBreak() {
    builder.i();
    return this;
  }

  public final void hardBreak() {
    builder.i();
  }

  @Override
  public final OutputBuffer f() {
    return builder.P.f();
  }

  public final void closePreFormatted() {
    m_2 b = builder;

    // Calls must pair with openPreFormatted; an unmatched close throws.
    if (b.K <= 0) throw new IllegalStateException("closePreFormatted called with nesting == 0");

    b.K--;

    // Only closing the outermost section records the end position in N and O; inner closes just
    // decrement.
    if (b.K == 0) {
      // With nothing pending in P, the end is recorded only when b.n() returns LineInfo.NULL;
      // otherwise nothing is recorded.
      if (b.P.length() == 0) {
        LineInfo n = b.n();
        if (n != LineInfo.NULL) return;
      }
      b.N = b.Q.size();
      b.O = b.P.length();
    }
  }

  public final boolean isPreFormatted() {
    return builder.K > 0;
  }

  @Override
  public final Iterator iterator() {
    return builder.iterator();
  }

  public final k appendBlankLine() {
    builder.x();
    return this;
  }

  public final void blankLine() {
    builder.x();
  }

  public final void lineBreakIf(boolean requireBlankLines) {
    m_2 b = builder;
    if (requireBlankLines) b.x();
  }

  @Override
  public final int p() {
    return builder.p();
  }

  public final void lineBreakWithIndent(int blankLineIndentLevel) {
    m_2 b = builder;
    // Does nothing outside a pre-formatted section when P holds no pending text.
    if (b.K > 0 || b.P.length() > 0) {
      // Clear the LineAppendable.F_TRIM_TRAILING_WHITESPACE and LineAppendable.F_COLLAPSE_WHITESPACE
      // flags while writing the line break, then restore them
      FlagSet renderOptions = b.J;
      int options1 = renderOptions.toBits();
      renderOptions.bits = ~(long) (LineAppendable.F_TRIM_TRAILING_WHITESPACE | LineAppendable.F_COLLAPSE_WHITESPACE) & renderOptions.bits;
      // Pads with blankLineIndentLevel spaces before the newline; zero or negative adds none.
      if (blankLineIndentLevel > 0) {
        b.c(' ', blankLineIndentLevel);
      }
      b.e("\n", 0);
      renderOptions.setBits(options1);
    }
  }

  /**
   * Starts a pre-formatted section; sections may nest.
   */
  public final void openPreFormatted() {
    m_2 b = builder;
    ArrayList lines = b.Q;
    // Only the outermost open records a start, and only when L differs from the current line
    // count.
    if (b.K == 0) {
      // Remember where the outermost section starts
      if (b.L != lines.size()) {
        b.L = lines.size();
        b.M = b.P.length();
      }
    }
    b.K++;
  }

  /**
   * Removes the current prefix.
   */
  public final void popPrefix() {
    m_2 b = builder;
    Stack<Boolean> prefixAdded = b.V;
    Stack<CharSequence> prefixStack = b.U;

    // While b.I is set, neither stack changes, matching pushPrefix.
    if (!b.I) {
      if (prefixStack.isEmpty()) {
        throw new IllegalStateException("popPrefix with an empty stack");
      }
      // Each prefix entry is paired with a flag; entries flagged true came from indent() and are
      // refused here.
      Boolean added = prefixAdded.peek();
      if (added) {
        throw new IllegalStateException("popPrefix for element added by indent(), use unIndent() instead");
      }
      // Both R and S go back to the popped prefix.
      b.R = b.S = prefixStack.pop();
      prefixAdded.pop();
    }
  }

  public final k pushMarker() {
    m_2 b = builder;
    Stack<Integer> MarkerStack = b.Z;
    // Saves the current flag bits as an int on the marker stack.
    MarkerStack.push(b.J.toBits());
    return this;
  }

  @Override
  public String toString() {
    return builder.toString();
  }

  /**
   * Add the current prefix so that it can be removed later
   */
  public final void pushPrefix() {
    m_2 b = builder;
    Stack<CharSequence> prefixStack = b.U;
    Stack<Boolean> prefixAdded = b.V;

    if (!b.I) {
      // save it
      prefixStack.push(b.S);

      // FALSE marks this entry as pushed here, which popPrefix requires.
      prefixAdded.push(Boolean.FALSE);
    }
  }

  public final void setOptions(int formatFlags) {
    builder.J.setBits(formatFlags);
  }

  /**
   * Writes a blank line with the prefix adjusted for enclosing blockquotes: for each
   * blockquote ancestor, the last '>' left in the prefix is replaced by a space.
   */
  public final void flushBlockQuote() {
    m_2 b = builder;
    CharSequence origPrefix = b.S;
    boolean allFormattedTypesOn = b.I;
    BasedSequence prefixOnly = BasedSequence.of(origPrefix);

    DomNode node = context.currentNode();
    BasedSequence prefix;
    if (node instanceof DomElement) {
      DomElement block = (DomElement) node;
      prefix = prefixOnly;
      while (block.getSuffix() == null) {
        // Each ancestor must be a DomElement or null, or the cast throws.
        block = (DomElement) block.parentNode;
        if (block == null) {
          break;
        }
        if (block.tagName().toLowerCase().equals("blockquote")) {
          CharSequence text = (BasedSequenceImpl) prefix;
          int delimiterIndex = -1;
          // Scanning from the end replaces the innermost '>' first. With two blockquote ancestors,
          // "> > " becomes ">   " and then "    ".
          for (int i = text.length() - 1; i >= 0; i--) {
            if (text.charAt(i) == '>') {
              delimiterIndex = i;
              break;
            }
          }
          if (delimiterIndex >= 0) {
            SequenceBuilder appender = (SequenceBuilder) SequenceBuilder.emptyBuilder((BasedSequenceImpl) prefix).append(prefix.subSequence(0, delimiterIndex));
            appender.append(' ');
            SequenceBuilder tail = (SequenceBuilder) appender.append(((BasedSequenceImpl) prefix).subSequence(delimiterIndex + 1));
            prefix = tail.toSequence();
          }
        }
      }
    } else {
      prefix = prefixOnly;
    }

    BasedSequenceImpl strFullText = (BasedSequenceImpl) prefix;
    // An unchanged prefix needs no swap.
    if (!SequenceUtils.equals(strFullText, prefixOnly)) {
      // Use the adjusted prefix for this line break only
      if (!allFormattedTypesOn) {
        if (prefix == null) prefix = BasedSequence.NULL;
        b.R = b.S = prefix;
      }
      b.m(1);
      // The original prefix is restored after this single break.
      if (!allFormattedTypesOn) b.R = b.S = prefixOnly;
    } else {
      b.m(1);
    }
  }

  @Override
  public final Appendable append(char c) {
    builder.append_3(c);
    return this;
  }

  @Override
  public final k append_2(CharSequence s) {
    builder.append_2(s);
    return this;
  }

  @Override
  public final Appendable append(CharSequence s) {
    builder.append_2(s);
    return this;
  }

  @Override
  public final Appendable append(CharSequence s, int start, int end) {
    m_2 b = builder;
    // Start is inclusive and end is exclusive, so an empty range appends nothing.
    for (int i = start; i < end; i++) {
      b.e(s, i);
    }
    return this;
  }

  @Override
  public final int F() {
    throw null;
  }
}
