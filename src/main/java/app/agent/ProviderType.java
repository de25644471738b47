package app.agent;

import kotlin.enums.EnumEntries;

/**
 * The request format a provider speaks: OpenAI Responses, OpenAI Chat Completions, Vertex AI
 * Express (Gemini generateContent) and Anthropic Messages. The id is what settings store.
 */
public enum ProviderType {
    OpenAiResponses("openai_responses", "OpenAI Responses", "https://api.openai.com/v1", "gpt-5.4"),
    OpenAiCompatible("openai_chat_completions", "OpenAI Chat Completions", "https://api.openai.com/v1", "gpt-5.4"),
    VertexExpress("vertex_express", "Vertex AI Express", "https://aiplatform.googleapis.com/v1", "gemini-2.5-flash"),
    AnthropicMessages("anthropic_messages", "Anthropic Messages", "https://api.anthropic.com/v1", "claude-sonnet-4-5");

    public static final EnumCompanion Companion = new EnumCompanion();
    public static final CacheClock DEFAULT = CacheClock.INSTANCE;
    public static final w8.b_2 OPTIONS = new w8.b_2(values());

    public final String id;
    public final String displayName;
    public final String defaultBaseUrl;
    public final String defaultModel;

    ProviderType(String id, String displayName, String defaultBaseUrl, String defaultModel) {
        this.id = id;
        this.displayName = displayName;
        this.defaultBaseUrl = defaultBaseUrl;
        this.defaultModel = defaultModel;
    }

    public static EnumEntries getEntries() {
        return OPTIONS;
    }

    /** The type stored under this id (or constant name); a missing or unknown value gives OpenAiResponses. */
    public static ProviderType fromStorage(String value) {
        if (value != null) {
            for (ProviderType type : values()) {
                if (type.id.equals(value) || type.name().equals(value)) {
                    return type;
                }
            }
        }
        return OpenAiResponses;
    }
}
