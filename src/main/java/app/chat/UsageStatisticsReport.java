/*
 * Immutable usage summary with token totals, session and turn counts, per-day usage, a peak day,
 * and optional speed and latency figures. equals, hashCode and toString all cover the same twelve
 * fields in declaration order. Any added field has to be added to all three so that equal reports
 * keep equal hashes.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

public final class UsageStatisticsReport {
    public final long totalTokens;
    public final long inputTokens;
    public final long outputTokens;
    public final long reasoningTokens;
    public final int sessionCount;
    public final int turnCount;
    /**
     * Compared and hashed by calling its own equals and hashCode, so it must not be null; the same
     * holds for recentSpeedSamples.
     */
    public final ArrayList dailyTokenUsage;
    /**
     * peakDay and the three boxed fields below it may be null. equals compares them through
     * e9.Intrinsics.a, and hashCode counts a null as 0.
     */
    public final DailyTokenUsage peakDay;
    public final Long largestTurnTokens;
    public final Double averageOutputTokensPerSecond;
    public final Long averageFirstTokenLatencyMillis;
    public final List recentSpeedSamples;

    /**
     * Parameters map one to one onto the fields in declaration order, from totalTokens through
     * recentSpeedSamples.
     */
    public UsageStatisticsReport(long j, long j2, long j3, long j4, int i, int i2, ArrayList arrayList, DailyTokenUsage dailyTokenUsage, Long l, Double d, Long l2, List list) {
        this.totalTokens = j;
        this.inputTokens = j2;
        this.outputTokens = j3;
        this.reasoningTokens = j4;
        this.sessionCount = i;
        this.turnCount = i2;
        this.dailyTokenUsage = arrayList;
        this.peakDay = dailyTokenUsage;
        this.largestTurnTokens = l;
        this.averageOutputTokensPerSecond = d;
        this.averageFirstTokenLatencyMillis = l2;
        this.recentSpeedSamples = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true straight away. Otherwise all twelve fields must match, primitives
        // with != and the rest by equality.
        if (this != obj) {
            if (!(obj instanceof UsageStatisticsReport)) {
                return false;
            }
            UsageStatisticsReport usageStatisticsReport = (UsageStatisticsReport) obj;
            if (this.totalTokens != usageStatisticsReport.totalTokens || this.inputTokens != usageStatisticsReport.inputTokens || this.outputTokens != usageStatisticsReport.outputTokens || this.reasoningTokens != usageStatisticsReport.reasoningTokens || this.sessionCount != usageStatisticsReport.sessionCount || this.turnCount != usageStatisticsReport.turnCount || !this.dailyTokenUsage.equals(usageStatisticsReport.dailyTokenUsage) || !e9.Intrinsics.a(this.peakDay, usageStatisticsReport.peakDay) || !e9.Intrinsics.a(this.largestTurnTokens, usageStatisticsReport.largestTurnTokens) || !e9.Intrinsics.a(this.averageOutputTokensPerSecond, usageStatisticsReport.averageOutputTokensPerSecond) || !e9.Intrinsics.a(this.averageFirstTokenLatencyMillis, usageStatisticsReport.averageFirstTokenLatencyMillis) || !this.recentSpeedSamples.equals(usageStatisticsReport.recentSpeedSamples)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the totalTokens hash times 31, folds in the other three token counts, then
        // the session and turn counts, adding the daily usage list hash last.
        int c = p4.e_2.c(p4.e_2.c(p4.e_2.c(Long.hashCode(this.totalTokens) * 31, 31, this.inputTokens), 31, this.outputTokens), 31, this.reasoningTokens);
        int a = s.f_2.a(this.turnCount, s.f_2.a(this.sessionCount, c, 31), 31) + this.dailyTokenUsage.hashCode();
        DailyTokenUsage dailyTokenUsage = this.peakDay;
        int hashCode = a * 31;
        int i = 0;
        // Each nullable field adds its hash, or 0 when null, before the running value is
        // multiplied by 31 again. recentSpeedSamples is added after the final multiplication.
        int hashCode2 = (hashCode + (dailyTokenUsage == null ? 0 : dailyTokenUsage.hashCode())) * 31;
        Long l = this.largestTurnTokens;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        Double d = this.averageOutputTokensPerSecond;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        Long l2 = this.averageFirstTokenLatencyMillis;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return this.recentSpeedSamples.hashCode() + ((hashCode4 + i) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; nulls print as null.
        return "UsageStatisticsReport(totalTokens=" + this.totalTokens + ", inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", reasoningTokens=" + this.reasoningTokens + ", sessionCount=" + this.sessionCount + ", turnCount=" + this.turnCount + ", dailyTokenUsage=" + this.dailyTokenUsage + ", peakDay=" + this.peakDay + ", largestTurnTokens=" + this.largestTurnTokens + ", averageOutputTokensPerSecond=" + this.averageOutputTokensPerSecond + ", averageFirstTokenLatencyMillis=" + this.averageFirstTokenLatencyMillis + ", recentSpeedSamples=" + this.recentSpeedSamples + ")";
    }
}
