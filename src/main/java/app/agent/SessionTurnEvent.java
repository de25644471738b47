/*
 * Immutable record of one session turn: outcome, tool call counts and names, optional duration and
 * token usage, the token usage source, and message counts. equals, hashCode and toString each
 * cover all ten fields.
 */
package app.agent;

import hashing.HashUtil;
import java.util.List;

public final class SessionTurnEvent {
    public final String sessionId;
    public final TurnFailureReason outcome;
    public final int toolCallCount;
    public final int distinctToolCount;
    public final List toolNames;
    public final Long durationMillis;
    public final LlmTokenUsage tokenUsage;
    public final String tokenUsageSource;
    public final int inputMessageCount;
    public final int userMessageCount;

    /**
     * durationMillis and llmTokenUsage are the only reference fields that hashCode treats as
     * nullable; the other reference fields are dereferenced or checked directly.
     */
    public SessionTurnEvent(String sessionId, TurnFailureReason turnFailureReason, int toolCallCount, int distinctToolCount, List list, Long durationMillis, LlmTokenUsage llmTokenUsage, String tokenUsageSource, int inputMessageCount, int userMessageCount) {
        e9.k.e("sessionId", sessionId);
        e9.k.e("outcome", turnFailureReason);
        e9.k.e("toolNames", list);
        e9.k.e("tokenUsageSource", tokenUsageSource);
        this.sessionId = sessionId;
        this.outcome = turnFailureReason;
        this.toolCallCount = toolCallCount;
        this.distinctToolCount = distinctToolCount;
        this.toolNames = list;
        this.durationMillis = durationMillis;
        this.tokenUsage = llmTokenUsage;
        this.tokenUsageSource = tokenUsageSource;
        this.inputMessageCount = inputMessageCount;
        this.userMessageCount = userMessageCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionTurnEvent)) return false;
        SessionTurnEvent sessionTurnEvent = (SessionTurnEvent) other;
        return e9.k.a(this.sessionId, sessionTurnEvent.sessionId) && this.outcome == sessionTurnEvent.outcome && this.toolCallCount == sessionTurnEvent.toolCallCount && this.distinctToolCount == sessionTurnEvent.distinctToolCount && e9.k.a(this.toolNames, sessionTurnEvent.toolNames) && e9.k.a(this.durationMillis, sessionTurnEvent.durationMillis) && e9.k.a(this.tokenUsage, sessionTurnEvent.tokenUsage) && e9.k.a(this.tokenUsageSource, sessionTurnEvent.tokenUsageSource) && this.inputMessageCount == sessionTurnEvent.inputMessageCount && this.userMessageCount == sessionTurnEvent.userMessageCount;
    }

    @Override
    public final int hashCode() {
        // The fold follows field order. sessionId and outcome are hashed directly, so neither may
        // be null. The two tool counts then go through hashInt, and toolNames through
        // TextHelpers.combineHash.
        int hash = TextHelpers.combineHash(this.toolNames, hashing.HashUtil.hashInt(this.distinctToolCount, hashing.HashUtil.hashInt(this.toolCallCount, (this.outcome.hashCode() + (this.sessionId.hashCode() * 31)) * 31, 31), 31), 31);
        Long duration = this.durationMillis;
        // A null duration adds 0 before the multiply by 31.
        int hashWithDuration = (hash + (duration == null ? 0 : duration.hashCode())) * 31;
        LlmTokenUsage llmTokenUsage = this.tokenUsage;
        // A null tokenUsage also adds 0. userMessageCount is added last with no multiply, and
        // Integer.hashCode returns the int itself. So raising userMessageCount from 2 to 3 raises
        // the hash by exactly 1, barring overflow.
        return Integer.hashCode(this.userMessageCount) + hashing.HashUtil.hashInt(this.inputMessageCount, HashUtil.hashStep((hashWithDuration + (llmTokenUsage != null ? llmTokenUsage.hashCode() : 0)) * 31, this.tokenUsageSource, 31), 31);
    }

    @Override
    public final String toString() {
        return "SessionTurnEvent(sessionId=" + this.sessionId + ", outcome=" + this.outcome + ", toolCallCount=" + this.toolCallCount + ", distinctToolCount=" + this.distinctToolCount + ", toolNames=" + this.toolNames + ", durationMillis=" + this.durationMillis + ", tokenUsage=" + this.tokenUsage + ", tokenUsageSource=" + this.tokenUsageSource + ", inputMessageCount=" + this.inputMessageCount + ", userMessageCount=" + this.userMessageCount + ")";
    }
}
