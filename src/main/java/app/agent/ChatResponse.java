package app.agent;

import java.util.List;
import org.json.JSONObject;

/**
 * One model reply: its text, the tool calls it asks for (ChatCompletionToolCall), the assistant
 * message to send back in the next request's history, the reasoning shown to the user, the
 * reasoning summary and the token usage.
 */
public final class ChatResponse {
    public final String text;
    public final List toolCalls;
    public final JSONObject assistantMessage;
    public final String reasoning;
    public final String reasoningSummary;
    public final LlmTokenUsage usage;

    public ChatResponse(String text, List toolCalls, JSONObject assistantMessage, String reasoning, String reasoningSummary, LlmTokenUsage usage) {
        this.text = text;
        this.toolCalls = toolCalls;
        this.assistantMessage = assistantMessage;
        this.reasoning = reasoning;
        this.reasoningSummary = reasoningSummary;
        this.usage = usage;
    }
}
