/*
 * Records what one finished agent turn produced: a title, summary text, an outcome, tool-call
 * counts and names, duration, token usage with its source, and two message counts. The short
 * constructor builds a placeholder with neutral outcome and no detail. withSessionId copies every
 * field except sessionTitle and summary into a SessionTurnEvent tagged with a session id, and
 * forSession makes the same call. equals, hashCode and toString cover all eleven fields.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;

import java.util.List;

public final class CompletionSummary {
    public final int distinctToolCount;
    public final Long durationMillis;
    public final int inputMessageCount;
    public final TurnFailureReason outcome;
    public final String sessionTitle;
    public final String summary;
    public final LlmTokenUsage tokenUsage;
    public final String tokenUsageSource;
    public final int toolCallCount;
    public final List toolNames;
    public final int userMessageCount;

    public CompletionSummary(String sessionTitle, Long durationMillis) {
        // Only the title and duration come from the caller. Example: new CompletionSummary("Chat",
        // 1200L) gives summary "", outcome Neutral, both tool counts 0, no tool names, null
        // tokenUsage, tokenUsageSource "unavailable" and zero message counts.
        this(sessionTitle, "", TurnFailureReason.Neutral, 0, 0, kotlin.collections.EmptyList.INSTANCE, durationMillis, null, "unavailable", 0, 0);
    }

    public final int getDistinctToolCount() {
        return this.distinctToolCount;
    }

    public final Long getDurationMillis() {
        return this.durationMillis;
    }

    public final int getToolCallCount() {
        return this.toolCallCount;
    }

    /** The same as withSessionId. */
    public final SessionTurnEvent forSession(String sessionId) {
        return withSessionId(sessionId);
    }

    public final SessionTurnEvent withSessionId(String sessionId) {
        e9.k.e("sessionId", sessionId);
        // The argument order must match the SessionTurnEvent constructor: outcome, both tool
        // counts, names, duration, usage, source, then the two message counts. The sessionTitle
        // and summary are not carried over.
        return new SessionTurnEvent(sessionId, this.outcome, this.toolCallCount, this.distinctToolCount, this.toolNames, this.durationMillis, this.tokenUsage, this.tokenUsageSource, this.inputMessageCount, this.userMessageCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletionSummary)) {
            return false;
        }
        CompletionSummary completionSummary = (CompletionSummary) other;
        return e9.k.a(this.sessionTitle, completionSummary.sessionTitle) && e9.k.a(this.summary, completionSummary.summary) && this.outcome == completionSummary.outcome && this.toolCallCount == completionSummary.toolCallCount && this.distinctToolCount == completionSummary.distinctToolCount && e9.k.a(this.toolNames, completionSummary.toolNames) && e9.k.a(this.durationMillis, completionSummary.durationMillis) && e9.k.a(this.tokenUsage, completionSummary.tokenUsage) && e9.k.a(this.tokenUsageSource, completionSummary.tokenUsageSource) && this.inputMessageCount == completionSummary.inputMessageCount && this.userMessageCount == completionSummary.userMessageCount;
    }

    @Override
    public int hashCode() {
        // Folds sessionTitle, summary and outcome first, then toolCallCount and distinctToolCount,
        // each step with multiplier 31.
        int hash = hashing.HashUtil.combineInt(this.distinctToolCount, hashing.HashUtil.combineInt(this.toolCallCount, (this.outcome.hashCode() + HashUtil.combineString(this.sessionTitle.hashCode() * 31, this.summary, 31)) * 31, 31), 31);
        List list = this.toolNames;
        Long duration = this.durationMillis;
        LlmTokenUsage usage = this.tokenUsage;
        // Continues with toolNames, then duration and usage, where either one contributes 0 when
        // null, then tokenUsageSource and inputMessageCount, and adds userMessageCount last. This
        // follows the order in which equals checks the fields.
        return Integer.hashCode(this.userMessageCount) + hashing.HashUtil.combineInt(this.inputMessageCount, HashUtil.combineString((((TextHelpers.combineHash(list, hash, 31) + (duration == null ? 0 : duration.hashCode())) * 31) + (usage != null ? usage.hashCode() : 0)) * 31, this.tokenUsageSource, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtil.startBuilder("CompletionSummary(sessionTitle=", this.sessionTitle, ", summary=", this.summary, ", outcome=");
        builder.append(this.outcome);
        builder.append(", toolCallCount=");
        builder.append(this.toolCallCount);
        builder.append(", distinctToolCount=");
        builder.append(this.distinctToolCount);
        builder.append(", toolNames=");
        builder.append(this.toolNames);
        builder.append(", durationMillis=");
        builder.append(this.durationMillis);
        builder.append(", tokenUsage=");
        builder.append(this.tokenUsage);
        builder.append(", tokenUsageSource=");
        builder.append(this.tokenUsageSource);
        builder.append(", inputMessageCount=");
        builder.append(this.inputMessageCount);
        builder.append(", userMessageCount=");
        // Closes the text with the user message count and a parenthesis and returns the whole
        // builder content.
        return TextHelpers.appendIntAndString(builder, this.userMessageCount, ")");
    }

    /**
     * Full constructor. Only the three strings go through e9.k.e, and the list and objects are
     * stored as the same references the caller passed.
     */
    public CompletionSummary(String sessionTitle, String summary, TurnFailureReason outcome, int toolCallCount, int distinctToolCount, List toolNames, Long durationMillis, LlmTokenUsage tokenUsage, String tokenUsageSource, int inputMessageCount, int userMessageCount) {
        e9.k.e("sessionTitle", sessionTitle);
        e9.k.e("summary", summary);
        e9.k.e("tokenUsageSource", tokenUsageSource);
        this.sessionTitle = sessionTitle;
        this.summary = summary;
        this.outcome = outcome;
        this.toolCallCount = toolCallCount;
        this.distinctToolCount = distinctToolCount;
        this.toolNames = toolNames;
        this.durationMillis = durationMillis;
        this.tokenUsage = tokenUsage;
        this.tokenUsageSource = tokenUsageSource;
        this.inputMessageCount = inputMessageCount;
        this.userMessageCount = userMessageCount;
    }
}
