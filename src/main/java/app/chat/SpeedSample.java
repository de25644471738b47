/*
 * Record of one date's throughput, holding two labels, a tokens-per-second value and a millisecond
 * timestamp, with equality and hashing over all five fields.
 */
package app.chat;

import java.time.LocalDate;

// Speed sample for a single date.
public final class SpeedSample {
   public final LocalDate date;
   public final String label;
   public final String shortLabel;
   public final double tokensPerSecond;
   public final long timestampMillis;

   public SpeedSample(LocalDate date, String label, String shortLabel, double tokensPerSecond, long timestampMillis) {
      this.date = date;
      this.label = label;
      this.shortLabel = shortLabel;
      this.tokensPerSecond = tokensPerSecond;
      this.timestampMillis = timestampMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof SpeedSample)) {
         result = false;
      } else {
         SpeedSample sample = (SpeedSample)other;
         if (!e9.k.a(this.date, sample.date)) {
            result = false;
         } else if (!e9.k.a(this.label, sample.label)) {
            result = false;
         } else if (!e9.k.a(this.shortLabel, sample.shortLabel)) {
            result = false;
         } else if (Double.compare(this.tokensPerSecond, sample.tokensPerSecond) != 0) {
            result = false;
         } else if (this.timestampMillis != sample.timestampMillis) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // date.hashCode() is called directly, so a null date makes hashCode throw
      // NullPointerException.
      int hash = this.date.hashCode();
      int combined = a2.f0_2.c(hash * 31, this.label, 31);
      hash = a2.f0_2.c(combined, this.shortLabel, 31);
      byte multiplier = 31;
      combined = hash * 31;
      hash = Double.hashCode(this.tokensPerSecond);
      // The result is hash * 31 + Double.hashCode(tokensPerSecond) * 31 +
      // Long.hashCode(timestampMillis), where hash already folds in the date and both labels
      // through a2.f0_2.c.
      return combined + hash * multiplier + Long.hashCode(this.timestampMillis);
   }

   @Override
   public final String toString() {
      return "SpeedSample(date=" + this.date + ", label=" + this.label + ", shortLabel=" + this.shortLabel + ", tokensPerSecond=" + this.tokensPerSecond + ", timestampMillis=" + this.timestampMillis + ")";
   }
}
