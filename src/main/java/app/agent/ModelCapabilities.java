/*
 * Immutable record of what a model family supports for tool calls and reasoning, built from a
 * family, a disable style and a bit mask. equals, hashCode and toString cover all seven fields.
 */
package app.agent;

public final class ModelCapabilities {
    public final ModelFamily family;
    public final boolean supportsRequiredToolChoice;
    public final boolean supportsInlineImageWithTools;
    public final boolean supportsParallelToolCalls;
    public final boolean supportsReasoningSplit;
    public final ReasoningDisableStyle reasoningDisableStyle;
    public final boolean mustPreserveReasoningContentForToolCalls;

    /**
     * Bit 1 replaces the family with Generic and bit 32 replaces the style with None. Bits 2 and 4
     * switch required tool choice and inline images on, while 16 and 64 switch reasoning split and
     * reasoning preservation off. Mask 0 keeps both arguments, leaving the two tool flags false
     * and the two reasoning flags true. Mask 50 (32+16+2) gives style None, required tool choice
     * on and reasoning split off.
     */
    public ModelCapabilities(ModelFamily modelFamily, ReasoningDisableStyle disableStyle, int mask) {
        modelFamily = (mask & 1) != 0 ? ModelFamily.Generic : modelFamily;
        disableStyle = (mask & 32) != 0 ? ReasoningDisableStyle.None : disableStyle;
        boolean requiredToolChoice = (mask & 2) != 0;
        boolean inlineImageWithTools = (mask & 4) != 0;
        boolean reasoningSplit = (mask & 16) == 0;
        boolean preserveReasoning = (mask & 64) == 0;
        this.family = modelFamily;
        this.supportsRequiredToolChoice = requiredToolChoice;
        this.supportsInlineImageWithTools = inlineImageWithTools;
        // supportsParallelToolCalls has no mask bit and is true for every instance.
        this.supportsParallelToolCalls = true;
        this.supportsReasoningSplit = reasoningSplit;
        this.reasoningDisableStyle = disableStyle;
        this.mustPreserveReasoningContentForToolCalls = preserveReasoning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelCapabilities)) {
            return false;
        }
        ModelCapabilities modelCapabilities = (ModelCapabilities) obj;
        return this.family == modelCapabilities.family && this.supportsRequiredToolChoice == modelCapabilities.supportsRequiredToolChoice && this.supportsInlineImageWithTools == modelCapabilities.supportsInlineImageWithTools && this.supportsParallelToolCalls == modelCapabilities.supportsParallelToolCalls && this.supportsReasoningSplit == modelCapabilities.supportsReasoningSplit && this.reasoningDisableStyle == modelCapabilities.reasoningDisableStyle && this.mustPreserveReasoningContentForToolCalls == modelCapabilities.mustPreserveReasoningContentForToolCalls;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same seven fields equals
        // compares, so equal instances hash equally.
        int hash = p4.e_2.d(p4.e_2.d(p4.e_2.d(p4.e_2.d(this.family.hashCode() * 31, 31, this.supportsRequiredToolChoice), 31, this.supportsInlineImageWithTools), 31, this.supportsParallelToolCalls), 31, this.supportsReasoningSplit);
        return Boolean.hashCode(this.mustPreserveReasoningContentForToolCalls) + ((this.reasoningDisableStyle.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "ModelCapabilities(family=" + this.family + ", supportsRequiredToolChoice=" + this.supportsRequiredToolChoice + ", supportsInlineImageWithTools=" + this.supportsInlineImageWithTools + ", supportsParallelToolCalls=" + this.supportsParallelToolCalls + ", supportsReasoningSplit=" + this.supportsReasoningSplit + ", reasoningDisableStyle=" + this.reasoningDisableStyle + ", mustPreserveReasoningContentForToolCalls=" + this.mustPreserveReasoningContentForToolCalls + ')';
    }
}
