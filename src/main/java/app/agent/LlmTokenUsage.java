/*
 * An immutable record of LLM token counts: five nullable Long counters and an int request count.
 * plus merges two records field by field through s1.c_2.Z and adds the request counts, and
 * withTotalIfMissing fills a missing total the same way from input and output. equals, hashCode
 * and toString cover all six fields.
 */
package app.agent;

public final class LlmTokenUsage {
    public final Long inputTokens;
    public final Long outputTokens;
    public final Long totalTokens;
    public final Long reasoningTokens;
    public final Long cachedInputTokens;
    /**
     * plus adds request counts with plain int arithmetic, so a sum above Integer.MAX_VALUE wraps
     * to a negative number.
     */
    public final int requestCount;

    public LlmTokenUsage(Long input, Long output, Long total, Long reasoning, Long cached, int count) {
        this.inputTokens = input;
        this.outputTokens = output;
        this.totalTokens = total;
        this.reasoningTokens = reasoning;
        this.cachedInputTokens = cached;
        this.requestCount = count;
    }

    /**
     * The argument must not be null because its fields are read directly. Each pair of counters
     * goes through s1.c_2.Z, and the result is always a new object.
     */
    public final LlmTokenUsage plus(LlmTokenUsage llmTokenUsage) {
        return new LlmTokenUsage(s1.c_2.Z(this.inputTokens, llmTokenUsage.inputTokens),
                s1.c_2.Z(this.outputTokens, llmTokenUsage.outputTokens),
                s1.c_2.Z(this.totalTokens, llmTokenUsage.totalTokens),
                s1.c_2.Z(this.reasoningTokens, llmTokenUsage.reasoningTokens),
                s1.c_2.Z(this.cachedInputTokens, llmTokenUsage.cachedInputTokens),
                this.requestCount + llmTokenUsage.requestCount);
    }

    /**
     * Returns this same object when a total exists. Otherwise it builds a copy whose total is
     * s1.c_2.Z of input and output, with the other five fields unchanged.
     */
    public final LlmTokenUsage withTotalIfMissing() {
        if (this.totalTokens != null) {
            return this;
        }
        Long total = s1.c_2.Z(this.inputTokens, this.outputTokens);
        return new LlmTokenUsage(this.inputTokens, this.outputTokens, total, this.reasoningTokens, this.cachedInputTokens, this.requestCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LlmTokenUsage)) {
            return false;
        }
        LlmTokenUsage that = (LlmTokenUsage) other;
        // All six fields are compared, so two records that differ only in requestCount are not
        // equal.
        if (!e9.k.a(this.inputTokens, that.inputTokens)) {
            return false;
        }
        if (!e9.k.a(this.outputTokens, that.outputTokens)) {
            return false;
        }
        if (!e9.k.a(this.totalTokens, that.totalTokens)) {
            return false;
        }
        if (!e9.k.a(this.reasoningTokens, that.reasoningTokens)) {
            return false;
        }
        if (!e9.k.a(this.cachedInputTokens, that.cachedInputTokens)) {
            return false;
        }
        return this.requestCount == that.requestCount;
    }

    @Override
    public final int hashCode() {
        Long input = this.inputTokens;
        // Uses the usual multiply-by-31 scheme with null counted as 0. For example, all-null
        // counters with a requestCount of 1 hash to 1, because every step before the last stays 0.
        int result = (input == null ? 0 : input.hashCode()) * 31;
        Long output = this.outputTokens;
        result = (result + (output == null ? 0 : output.hashCode())) * 31;
        Long total = this.totalTokens;
        result = (result + (total == null ? 0 : total.hashCode())) * 31;
        Long reasoning = this.reasoningTokens;
        result = (result + (reasoning == null ? 0 : reasoning.hashCode())) * 31;
        Long cached = this.cachedInputTokens;
        result = (result + (cached != null ? cached.hashCode() : 0)) * 31;
        return Integer.hashCode(this.requestCount) + result;
    }

    @Override
    public final String toString() {
        return "LlmTokenUsage(inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", totalTokens="
                + this.totalTokens + ", reasoningTokens=" + this.reasoningTokens + ", cachedInputTokens="
                + this.cachedInputTokens + ", requestCount=" + this.requestCount + ")";
    }

    // Bits 2, 8 and 0x10 of mask reset output, reasoning and cached counts to null; the request count is always 1.
    public LlmTokenUsage(Long input, Long output, Long total, Long reasoning, Long cached, int mask, int flags) {
        // Input and total always pass through unchanged, as do all mask bits other than 2, 8 and
        // 0x10. For example, mask 0x1A (2 + 8 + 0x10) keeps only input and total.
        this(input, (mask & 2) != 0 ? null : output, total, (mask & 8) != 0 ? null : reasoning,
                (mask & 0x10) != 0 ? null : cached, 1);
    }
}
