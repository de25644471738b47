/*
 * Value type pairing a string id with a ReasoningTrace; equality and hashing cover both fields.
 */
package app.chat;

// Content block holding a reasoning trace.
public final class Reasoning implements ContentBlock {
   public final String id;
   public final ReasoningTrace trace;

   public Reasoning(String id, ReasoningTrace trace) {
      this.id = id;
      this.trace = trace;
   }

   /**
    * Builds a new Reasoning that keeps the id of the given one and takes the new trace; the given
    * object is left as it is.
    */
   public static Reasoning withTrace(Reasoning reasoning, ReasoningTrace trace) {
      String id = reasoning.id;
      return new Reasoning(id, trace);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof Reasoning)) {
         result = false;
      } else {
         Reasoning reasoning = (Reasoning)other;
         if (!e9.k.a(this.id, reasoning.id)) {
            result = false;
         } else if (!e9.k.a(this.trace, reasoning.trace)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is id.hashCode() * 31 + trace.hashCode(). Both fields are dereferenced directly,
      // so a null id or trace makes hashCode throw NullPointerException.
      int hash = this.id.hashCode();
      int combined = hash * 31;
      hash = this.trace.hashCode();
      return combined + hash;
   }

   @Override
   public final String toString() {
      return "Reasoning(id=" + this.id + ", trace=" + this.trace + ")";
   }
}
