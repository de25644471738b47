package app.agent

/** What a server test lists after connecting (settings' test buttons). */
enum class McpServerTestOperation {
    ListTools,
    ListResources,
    ListPrompts,
}
