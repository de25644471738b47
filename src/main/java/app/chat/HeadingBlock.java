/*
 * Value type for a heading block: an int level plus its MarkdownSourceText, with equality and
 * hashing built from both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class HeadingBlock implements DiagramSpec {
   public final int level;
   public final MarkdownSourceText text;

   public HeadingBlock(int level, MarkdownSourceText text) {
      this.level = level;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeadingBlock)) {
         return false;
      } else {
         HeadingBlock that = (HeadingBlock)other;
         // The level is compared first, and text is compared with areEqual only when the levels
         // match.
         if (this.level != that.level) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: level 2 adds 62 to the text hash. A null text throws here, even though equals
      // accepts it through areEqual.
      return this.text.hashCode() + Integer.hashCode(this.level) * 31;
   }

   @Override
   public final String toString() {
      return "Heading(level=" + this.level + ", text=" + this.text + ")";
   }
}
