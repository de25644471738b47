/*
 * Value object for one day's token count, with a full label and a short label. Equality and
 * hashing cover all four fields, so two entries match only when date, both labels and the count
 * all agree.
 */
package app.chat;

import java.time.LocalDate;

public final class DailyTokenUsage {
    public final LocalDate date;
    public final String label;
    public final String shortLabel;
    public final long tokens;

    public DailyTokenUsage(LocalDate date, String label, String shortLabel, long tokens) {
        // Both labels are checked before assignment; date is not checked here, but hashCode calls
        // date.hashCode().
        e9.k.e("label", label);
        e9.k.e("shortLabel", shortLabel);
        this.date = date;
        this.label = label;
        this.shortLabel = shortLabel;
        this.tokens = tokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTokenUsage)) {
            return false;
        }
        DailyTokenUsage other = (DailyTokenUsage) obj;
        return e9.k.a(this.date, other.date) && e9.k.a(this.label, other.label) && e9.k.a(this.shortLabel, other.shortLabel) && this.tokens == other.tokens;
    }

    @Override
    public final int hashCode() {
        // Folds date, label and shortLabel with multiplier 31, then adds the hash of tokens last.
        return Long.hashCode(this.tokens) + a2.f0_2.c(a2.f0_2.c(this.date.hashCode() * 31, this.label, 31), this.shortLabel, 31);
    }

    @Override
    public final String toString() {
        return "DailyTokenUsage(date=" + this.date + ", label=" + this.label + ", shortLabel=" + this.shortLabel + ", tokens=" + this.tokens + ")";
    }
}
