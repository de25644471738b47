/*
 * Holds one chat message as an immutable value. The full constructor stores every field. The
 * bitmask constructor fills default values for the usual creation path. copy$default builds a
 * changed copy from a keep-mask. equals, hashCode and toString cover the fourteen stored fields
 * other than role, which both constructors set to the same reference as author.
 */
package app.chat;

import app.agent.TextHelpers;
import java.util.List;

public final class ChatMessage {
    public final String id;
    /**
     * Compared by identity (!=) in equals, as displayKind is. hashCode calls author.hashCode()
     * directly, so it needs a non-null author.
     */
    public final MessageSender author;
    public final String text;
    public final long createdAtMillis;
    /**
     * Raw List; the bitmask constructor substitutes kotlin.collections.EmptyList.INSTANCE when bit
     * 16 is set.
     */
    public final List attachments;
    public final List toolInvocations;
    /**
     * Nullable, like reasoningTrace, branchGroup, responseGroupId and usageStatistics; hashCode
     * adds 0 for each of these that is null.
     */
    public final Long thoughtDurationMillis;
    public final ReasoningTrace reasoningTrace;
    public final ChatBranchGroup branchGroup;
    public final String responseGroupId;
    public final boolean assistantActionsHidden;
    public final String providerPayloadJson;
    public final MessageDisplayKind displayKind;
    public final ChatUsageStatistics usageStatistics;
    /** The author under the name the chat screens read. */
    public final MessageSender role;

    /**
     * Passes id, text, attachments, toolInvocations, providerPayloadJson and displayKind with
     * their names to e9.k.e before storing anything. author and the nullable fields are stored
     * without that call.
     */
    public ChatMessage(String id, MessageSender author, String text, long createdAtMillis, List attachments, List toolInvocations, Long thoughtDurationMillis, ReasoningTrace reasoningTrace, ChatBranchGroup branchGroup, String responseGroupId, boolean assistantActionsHidden, String providerPayloadJson, MessageDisplayKind displayKind, ChatUsageStatistics usageStatistics) {
        e9.k.e("id", id);
        e9.k.e("text", text);
        e9.k.e("attachments", attachments);
        e9.k.e("toolInvocations", toolInvocations);
        e9.k.e("providerPayloadJson", providerPayloadJson);
        e9.k.e("displayKind", displayKind);
        this.id = id;
        this.author = author;
        this.role = author;
        this.text = text;
        this.createdAtMillis = createdAtMillis;
        this.attachments = attachments;
        this.toolInvocations = toolInvocations;
        this.thoughtDurationMillis = thoughtDurationMillis;
        this.reasoningTrace = reasoningTrace;
        this.branchGroup = branchGroup;
        this.responseGroupId = responseGroupId;
        this.assistantActionsHidden = assistantActionsHidden;
        this.providerPayloadJson = providerPayloadJson;
        this.displayKind = displayKind;
        this.usageStatistics = usageStatistics;
    }

    // bits of defaults select which arguments fall back to their default values
    public ChatMessage(String id, MessageSender author, String text, long createdAtMillis, List attachments, List toolInvocations, ReasoningTrace reasoningTrace, String responseGroupId, boolean assistantActionsHidden, String providerPayloadJson, MessageDisplayKind displayKind, int defaults) {
        // Each bit is 1 shifted left by the parameter's position in the full constructor, so bit 8
        // is createdAtMillis (becomes 0L) and bit 4096 is displayKind (becomes Standard). For
        // example, defaults = 56 (8|16|32) gives createdAtMillis 0 and two empty lists and keeps
        // every other argument. thoughtDurationMillis, branchGroup and usageStatistics are null
        // whatever the bits, and bits 1, 2 and 4 are never read.
        this(id, author, text, (defaults & 8) != 0 ? 0L : createdAtMillis, (defaults & 16) != 0 ? kotlin.collections.EmptyList.INSTANCE : attachments,
                (defaults & 32) != 0 ? kotlin.collections.EmptyList.INSTANCE : toolInvocations, null, (defaults & 128) != 0 ? null : reasoningTrace, null,
                (defaults & 512) != 0 ? null : responseGroupId, (defaults & 1024) != 0 ? false : assistantActionsHidden,
                (defaults & 2048) != 0 ? "" : providerPayloadJson, (defaults & 4096) != 0 ? MessageDisplayKind.Standard : displayKind, null);
    }

    /**
     * A set mask bit keeps the message's own value and a clear bit takes the argument, using the
     * same bit positions as the bitmask constructor. For example, mask 8681
     * (1|8|32|64|128|256|8192) leaves bit 4 clear, so only text is replaced. author, attachments,
     * responseGroupId, assistantActionsHidden, providerPayloadJson and displayKind have no
     * parameter and are always taken from message.
     */
    public static ChatMessage copy$default(ChatMessage message, String id, String text, long createdAtMillis, List toolInvocations, Long thoughtDurationMillis, ReasoningTrace reasoningTrace, ChatBranchGroup branchGroup, ChatUsageStatistics usageStatistics, int mask) {
        String id2 = (mask & 1) != 0 ? message.id : id;
        MessageSender author = message.author;
        String text2 = (mask & 4) != 0 ? message.text : text;
        long createdAtMillis2 = (mask & 8) != 0 ? message.createdAtMillis : createdAtMillis;
        List attachments = message.attachments;
        List toolInvocations2 = (mask & 32) != 0 ? message.toolInvocations : toolInvocations;
        Long thoughtDurationMillis2 = (mask & 64) != 0 ? message.thoughtDurationMillis : thoughtDurationMillis;
        ReasoningTrace reasoningTrace2 = (mask & 128) != 0 ? message.reasoningTrace : reasoningTrace;
        ChatBranchGroup branchGroup2 = (mask & 256) != 0 ? message.branchGroup : branchGroup;
        String responseGroupId = message.responseGroupId;
        boolean assistantActionsHidden = message.assistantActionsHidden;
        String providerPayloadJson = message.providerPayloadJson;
        MessageDisplayKind displayKind = message.displayKind;
        ChatUsageStatistics usageStatistics2 = (mask & 8192) != 0 ? message.usageStatistics : usageStatistics;
        message.getClass();
        e9.k.e("id", id2);
        e9.k.e("author", author);
        e9.k.e("text", text2);
        e9.k.e("attachments", attachments);
        e9.k.e("toolInvocations", toolInvocations2);
        e9.k.e("providerPayloadJson", providerPayloadJson);
        e9.k.e("displayKind", displayKind);
        // Returns a new instance; the fields of message are only read, never reassigned.
        return new ChatMessage(id2, author, text2, createdAtMillis2, attachments, toolInvocations2, thoughtDurationMillis2, reasoningTrace2, branchGroup2, responseGroupId, assistantActionsHidden, providerPayloadJson, displayKind, usageStatistics2);
    }

    /** The same copy under the name the chat screens call. */
    public static ChatMessage copy(ChatMessage message, String id, String text, long createdAtMillis, List toolInvocations, Long thoughtDurationMillis, ReasoningTrace reasoningTrace, ChatBranchGroup branchGroup, ChatUsageStatistics usageStatistics, int mask) {
        return copy$default(message, id, text, createdAtMillis, toolInvocations, thoughtDurationMillis, reasoningTrace, branchGroup, usageStatistics, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) obj;
        // role is left out because it always holds the same reference as author, which is already
        // compared.
        if (!e9.k.a(this.id, other.id) || this.author != other.author || !e9.k.a(this.text, other.text) || this.createdAtMillis != other.createdAtMillis || !e9.k.a(this.attachments, other.attachments) || !e9.k.a(this.toolInvocations, other.toolInvocations) || !e9.k.a(this.thoughtDurationMillis, other.thoughtDurationMillis) || !e9.k.a(this.reasoningTrace, other.reasoningTrace) || !e9.k.a(this.branchGroup, other.branchGroup) || !e9.k.a(this.responseGroupId, other.responseGroupId) || this.assistantActionsHidden != other.assistantActionsHidden || !e9.k.a(this.providerPayloadJson, other.providerPayloadJson) || this.displayKind != other.displayKind || !e9.k.a(this.usageStatistics, other.usageStatistics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order (id, author, text, createdAtMillis, then the two lists),
        // using 31 as the multiplier at each step, including the one passed to each helper call.
        // role is left out, so hashCode covers the same fields as equals.
        int textHash = p4.e_2.c(a2.f0_2.c((this.author.hashCode() + (this.id.hashCode() * 31)) * 31, this.text, 31), 31, this.createdAtMillis);
        int listsHash = TextHelpers.mixListHash(this.toolInvocations, TextHelpers.mixListHash(this.attachments, textHash, 31), 31);
        Long thoughtDurationMillis = this.thoughtDurationMillis;
        // When thoughtDurationMillis is null, this step reduces to listsHash * 31.
        int hash = (listsHash + (thoughtDurationMillis == null ? 0 : thoughtDurationMillis.hashCode())) * 31;
        ReasoningTrace reasoningTrace = this.reasoningTrace;
        int hash2 = (hash + (reasoningTrace == null ? 0 : reasoningTrace.hashCode())) * 31;
        ChatBranchGroup branchGroup = this.branchGroup;
        int hash3 = (hash2 + (branchGroup == null ? 0 : branchGroup.hashCode())) * 31;
        String responseGroupId = this.responseGroupId;
        // responseGroupId, assistantActionsHidden, providerPayloadJson and displayKind are folded
        // in that order before usageStatistics is added last, with no multiplication after it.
        int hash4 = (this.displayKind.hashCode() + a2.f0_2.c(p4.e_2.d((hash3 + (responseGroupId == null ? 0 : responseGroupId.hashCode())) * 31, 31, this.assistantActionsHidden), this.providerPayloadJson, 31)) * 31;
        ChatUsageStatistics usageStatistics = this.usageStatistics;
        return hash4 + (usageStatistics != null ? usageStatistics.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatMessage(id=" + this.id + ", author=" + this.author + ", text=" + this.text + ", createdAtMillis=" + this.createdAtMillis + ", attachments=" + this.attachments + ", toolInvocations=" + this.toolInvocations + ", thoughtDurationMillis=" + this.thoughtDurationMillis + ", reasoningTrace=" + this.reasoningTrace + ", branchGroup=" + this.branchGroup + ", responseGroupId=" + this.responseGroupId + ", assistantActionsHidden=" + this.assistantActionsHidden + ", providerPayloadJson=" + this.providerPayloadJson + ", displayKind=" + this.displayKind + ", usageStatistics=" + this.usageStatistics + ")";
    }
}
