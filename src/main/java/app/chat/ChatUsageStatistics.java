/*
 * Immutable record of token counts and timing for a chat request, with two derived metrics.
 * getTimeToFirstTokenMillis measures from startedAtMillis to firstTokenAtMillis.
 * getTokensPerSecond divides outputTokens by the time from the first token, or from the start when
 * no first-token time exists, to completedAtMillis. Both return null rather than a number when a
 * needed value is missing or unusable, and equals compares all ten fields.
 */
package app.chat;

public final class ChatUsageStatistics {
    public final Long inputTokens;
    public final Long outputTokens;
    public final Long totalTokens;
    public final Long reasoningTokens;
    public final Long cachedInputTokens;
    public final int requestCount;
    public final String tokenUsageSource;
    /**
     * Both derived metrics treat a value of zero or less here as not recorded.
     */
    public final long startedAtMillis;
    /**
     * Nullable; when present, getTokensPerSecond uses it as the start of the rate even if
     * startedAtMillis is also set.
     */
    public final Long firstTokenAtMillis;
    public final long completedAtMillis;

    public ChatUsageStatistics(Long inputTokens, Long outputTokens, Long totalTokens, Long reasoningTokens,
            Long cachedInputTokens, int requestCount, String tokenUsageSource, long startedAtMillis,
            Long firstTokenAtMillis, long completedAtMillis) {
        e9.k.e("tokenUsageSource", tokenUsageSource);
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.totalTokens = totalTokens;
        this.reasoningTokens = reasoningTokens;
        this.cachedInputTokens = cachedInputTokens;
        this.requestCount = requestCount;
        this.tokenUsageSource = tokenUsageSource;
        this.startedAtMillis = startedAtMillis;
        this.firstTokenAtMillis = firstTokenAtMillis;
        this.completedAtMillis = completedAtMillis;
    }

    public final Long getTimeToFirstTokenMillis() {
        Long result = null;
        Number firstToken = this.firstTokenAtMillis;
        if (firstToken != null) {
            long firstTokenValue = firstToken.longValue();
            long started = this.startedAtMillis;
            // Example: a start of 1000 and a first token at 1250 give 250; a first token at 900
            // would give -100, which is clamped to 0 below.
            if (started > 0L) {
                long elapsed = firstTokenValue - started;
                result = elapsed >= 0L ? elapsed : 0L;
            }
        }
        return result;
    }

    public final Double getTokensPerSecond() {
        Double result = null;
        Long output = this.outputTokens;
        if (output != null) {
            long outputValue = output;
            // The first-token time is preferred, and a non-null value is used as it is, without
            // the positive check applied to startedAtMillis.
            Long start = this.firstTokenAtMillis;
            if (start == null) {
                start = startedAtMillis;
                if (start.longValue() <= 0L) {
                    start = null;
                }
                if (start == null) {
                    return result;
                }
            }
            long startValue = start;
            long completed = this.completedAtMillis;
            // A completion time equal to or before the start yields null, which also keeps the
            // division below away from a zero or negative span.
            if (completed <= startValue) {
                return null;
            }
            // Example: 300 output tokens, a start of 2000 and a completion at 5000 give 3.0
            // seconds and 100.0 tokens per second.
            double seconds = (completed - startValue) / 1000.0;
            if (seconds <= 0.0) {
                return null;
            }
            result = outputValue / seconds;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatUsageStatistics)) {
            return false;
        }
        ChatUsageStatistics other = (ChatUsageStatistics) o;
        if (!e9.k.a(inputTokens, other.inputTokens)) {
            return false;
        }
        if (!e9.k.a(outputTokens, other.outputTokens)) {
            return false;
        }
        if (!e9.k.a(totalTokens, other.totalTokens)) {
            return false;
        }
        if (!e9.k.a(reasoningTokens, other.reasoningTokens)) {
            return false;
        }
        if (!e9.k.a(cachedInputTokens, other.cachedInputTokens)) {
            return false;
        }
        if (requestCount != other.requestCount) {
            return false;
        }
        if (!e9.k.a(tokenUsageSource, other.tokenUsageSource)) {
            return false;
        }
        if (startedAtMillis != other.startedAtMillis) {
            return false;
        }
        if (!e9.k.a(firstTokenAtMillis, other.firstTokenAtMillis)) {
            return false;
        }
        return completedAtMillis == other.completedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Each nullable field contributes 0 when null, and the running value is multiplied by 31
        // before the next field is added; the middle three fields go through helper calls that
        // also receive 31.
        int h1 = (inputTokens == null ? 0 : inputTokens.hashCode()) * 31;
        int h2 = (h1 + (outputTokens == null ? 0 : outputTokens.hashCode())) * 31;
        int h3 = (h2 + (totalTokens == null ? 0 : totalTokens.hashCode())) * 31;
        int h4 = (h3 + (reasoningTokens == null ? 0 : reasoningTokens.hashCode())) * 31;
        int h5 = (h4 + (cachedInputTokens == null ? 0 : cachedInputTokens.hashCode())) * 31;
        int h6 = p4.e_2.c(a2.f0_2.c(s.f_2.a(requestCount, h5, 31), tokenUsageSource, 31), 31, startedAtMillis);
        int h7 = (h6 + (firstTokenAtMillis != null ? firstTokenAtMillis.hashCode() : 0)) * 31;
        return Long.hashCode(completedAtMillis) + h7;
    }

    @Override
    public final String toString() {
        return "ChatUsageStatistics(inputTokens=" + inputTokens + ", outputTokens=" + outputTokens + ", totalTokens="
                + totalTokens + ", reasoningTokens=" + reasoningTokens + ", cachedInputTokens=" + cachedInputTokens
                + ", requestCount=" + requestCount + ", tokenUsageSource=" + tokenUsageSource + ", startedAtMillis="
                + startedAtMillis + ", firstTokenAtMillis=" + firstTokenAtMillis + ", completedAtMillis="
                + completedAtMillis + ")";
    }
}
