package markdown.render;

import com.vladsch.flexmark.util.sequence.d_2;
import com.vladsch.flexmark.util.sequence.e_2;
import com.vladsch.flexmark.util.sequence.j_2;
import com.vladsch.flexmark.util.sequence.k;
import com.vladsch.flexmark.util.sequence.m_2;
import com.vladsch.flexmark.util.sequence.p_2;
import com.vladsch.flexmark.util.sequence.u_2;
import com.vladsch.flexmark.util.sequence.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import dom.DomElement;
import dom.DomNode;
import flags.FlagSet;
import output.OutputBuffer;
import output.SequenceAppender;
import rendering.RenderContext;

/**
 * {@link com.vladsch.flexmark.util.sequence.k} implementation that writes through a flexmark
 * line builder and adds prefix and pre-formatted section handling.
 */
public final class SequenceWriter implements k {
  public RenderContext context;
  public final m_2 builder;

  /**
   * The maxKept bits are added to an otherwise empty j_2 flag set before the builder is created.
   */
  public SequenceWriter(OutputBuffer options, int maxKept) {
    FlagSet builderOptions = FlagSet.noneOf(j_2.class);
    builderOptions.addBits(maxKept);
    builder = new m_2(options, builderOptions);
    // ORs k.v into the builder's current flags; bits already set are kept.
    builder.J.setBits(builder.F() | k.v);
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
      // With nothing pending in P, the end is recorded only when b.n() returns p_2.m; otherwise
      // nothing is recorded.
      if (b.P.length() == 0) {
        p_2 n = b.n();
        if (n != p_2.m) return;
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
      // Clear the k.r and k.q flags while writing the line break, then restore them
      FlagSet renderOptions = b.J;
      int options1 = renderOptions.toBits();
      renderOptions.bits = ~(long) (k.r | k.q) & renderOptions.bits;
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
    d_2 prefixOnly = d_2.r(origPrefix);

    DomNode node = context.currentNode();
    d_2 prefix;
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
          CharSequence text = (e_2) prefix;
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
            SequenceAppender appender = (SequenceAppender) new SequenceAppender((e_2) prefix).append(prefix.subSequence(0, delimiterIndex));
            appender.appendChar(' ');
            SequenceAppender tail = (SequenceAppender) appender.append(((e_2) prefix).B(delimiterIndex + 1));
            if (tail.result == null) {
              tail.result = u_2.D(tail);
            }
            prefix = tail.result;
          }
        }
      }
    } else {
      prefix = prefixOnly;
    }

    e_2 strFullText = (e_2) prefix;
    // An unchanged prefix needs no swap.
    if (!y_2.q(strFullText, prefixOnly)) {
      // Use the adjusted prefix for this line break only
      if (!allFormattedTypesOn) {
        if (prefix == null) prefix = d_2.k;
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
