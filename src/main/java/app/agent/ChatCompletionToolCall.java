/*
 * Immutable record of one tool call from a chat completion, holding its id, tool name and
 * arguments string, compared and hashed by value over all three.
 */
package app.agent;

public final class ChatCompletionToolCall {
    public final String arguments;
    public final String id;
    public final String name;

    public ChatCompletionToolCall(String id, String name, String arguments) {
        // Each of the three strings is passed to e9.k.e with its own name before any field is set.
        e9.k.e("id", id);
        e9.k.e("name", name);
        e9.k.e("arguments", arguments);
        this.id = id;
        this.name = name;
        this.arguments = arguments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatCompletionToolCall)) {
            return false;
        }
        ChatCompletionToolCall chatCompletionToolCall = (ChatCompletionToolCall) obj;
        return e9.k.a(this.id, chatCompletionToolCall.id) && e9.k.a(this.name, chatCompletionToolCall.name) && e9.k.a(this.arguments, chatCompletionToolCall.arguments);
    }

    public final int hashCode() {
        // The hash folds in id, then name, then arguments, the same three fields that equals
        // compares.
        return this.arguments.hashCode() + a2.f0_2.c(this.id.hashCode() * 31, this.name, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatCompletionToolCall(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", arguments=");
        return a2.f0_2.n(sb, this.arguments, ")");
    }
}
