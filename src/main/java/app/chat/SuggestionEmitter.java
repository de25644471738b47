/*
 * No-argument callback that sends one fixed value to a stored consumer when it runs, picking the
 * value from kind. The values include step numbers, booleans, a slash command, prompt text, route
 * kinds, server test operations, runtime names and a fresh mapper.
 */
package app.chat;

import app.agent.McpServerTestOperation;
import core.EmptyResult;
import functions.Callback0;
import functions.Callback1;

public final class SuggestionEmitter implements Callback0 {
    public final int kind;
    public final Callback1 consumer;

    public SuggestionEmitter(Callback1 consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 are listed explicitly; any other value, negatives included, falls to the
        // default.
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 send -1 and 1 as boxed Integers.
                this.consumer.invoke(-1);
                break;
            case 1:
                this.consumer.invoke(1);
                break;
            case 2:
                // Cases 2 and 9 both send false, and case 8 sends true.
                this.consumer.invoke(false);
                break;
            case 3:
                // Sent as text, so the consumer gets the command string itself and not a parsed
                // command.
                this.consumer.invoke("/compact");
                break;
            case 4:
                // Cases 4 to 7 send fixed prompt text. Cases 5 and 6 end with a trailing space.
                this.consumer.invoke("Analyze this image and describe the important details.");
                break;
            case 5:
                this.consumer.invoke("Help me write or debug this code: ");
                break;
            case 6:
                this.consumer.invoke("Help me write a clear, polished message about ");
                break;
            case 7:
                this.consumer.invoke("Summarize this file and list the key points.");
                break;
            case 8:
                this.consumer.invoke(true);
                break;
            case 9:
                this.consumer.invoke(false);
                break;
            case 10:
                this.consumer.invoke(RouteKind.About);
                break;
            case 11:
                this.consumer.invoke("");
                break;
            case 12:
                this.consumer.invoke(RouteKind.Statistics);
                break;
            case 13:
                // Cases 13 to 15 send one McpServerTestOperation each: list tools, resources or
                // prompts.
                this.consumer.invoke(McpServerTestOperation.ListTools);
                break;
            case 14:
                this.consumer.invoke(McpServerTestOperation.ListResources);
                break;
            case 15:
                this.consumer.invoke(McpServerTestOperation.ListPrompts);
                break;
            case 16:
                this.consumer.invoke(RouteKind.General);
                break;
            case 17:
                this.consumer.invoke(RouteKind.Developer);
                break;
            case 18:
                // Builds a new ItemMapper(19) on every invocation, so the consumer never gets the
                // same instance twice.
                this.consumer.invoke(new ItemMapper(19));
                break;
            case 19:
                this.consumer.invoke(RouteKind.Providers);
                break;
            case 20:
                this.consumer.invoke(RouteKind.Personalization);
                break;
            case 21:
                this.consumer.invoke(RouteKind.WebTools);
                break;
            case 22:
                this.consumer.invoke(RouteKind.Reliability);
                break;
            case 23:
                // Cases 23 to 26 send bare lowercase identifiers.
                this.consumer.invoke("python");
                break;
            case 24:
                this.consumer.invoke("node");
                break;
            case 25:
                this.consumer.invoke("git_search");
                break;
            case 26:
                this.consumer.invoke("ssh");
                break;
            case 27:
                this.consumer.invoke(RouteKind.Skills);
                break;
            case 28:
                this.consumer.invoke(RouteKind.McpServers);
                break;
            default:
                // Kind 29, and any kind outside 0 to 28, sends ScheduledTasks.
                this.consumer.invoke(RouteKind.ScheduledTasks);
                break;
        }
        return EmptyResult.INSTANCE;
    }
}
