package app.agent;

/** One Anthropic tool_use block while it streams: its id, name and the input JSON assembled from the deltas. */
public final class ToolUseBlock {
    public String id = "";
    public String name = "";
    public final StringBuilder input = new StringBuilder();
    /** Set by the first input_json_delta, which replaces any input sent with the block start. */
    public boolean receivedDelta;
}
