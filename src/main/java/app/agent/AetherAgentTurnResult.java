/*
 * Immutable value pairing a text string with an LlmTokenUsage, with field-by-field equality, a
 * matching hash and a toString that shows both fields.
 */
package app.agent;

import checks.Checks;

public final class AetherAgentTurnResult {
    public final String assistantText;
    public final LlmTokenUsage tokenUsage;

    public AetherAgentTurnResult(String assistantText, LlmTokenUsage tokenUsage) {
        this.assistantText = assistantText;
        this.tokenUsage = tokenUsage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AetherAgentTurnResult)) {
            return false;
        }
        AetherAgentTurnResult aetherAgentTurnResult = (AetherAgentTurnResult) o;
        if (!Checks.areEqual(this.assistantText, aetherAgentTurnResult.assistantText)) {
            return false;
        }
        if (!Checks.areEqual(this.tokenUsage, aetherAgentTurnResult.tokenUsage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier scheme: text hash times 31 plus the usage hash, with a null usage
        // counting as 0; for example text hash 2 and usage hash 5 give 67.
        int iHashCode = this.assistantText.hashCode() * 31;
        LlmTokenUsage tokenUsage = this.tokenUsage;
        return iHashCode + (tokenUsage == null ? 0 : tokenUsage.hashCode());
    }

    @Override
    public final String toString() {
        return "AetherAgentTurnResult(assistantText=" + this.assistantText + ", tokenUsage=" + this.tokenUsage + ")";
    }
}
