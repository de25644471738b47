package app.chat

/** Links into the agent's workspace, which the Alpine runtime mounts at /workspace. */
object WorkspaceLinks {
    private const val ROOT = "/workspace/"

    /** The path under the workspace a link names, or null for any other link. */
    @JvmStatic
    fun pathOf(link: String): String? {
        val trimmed = link.trim().removePrefix("file://")
        return if (trimmed.startsWith(ROOT)) trimmed.removePrefix(ROOT).takeIf { it.isNotBlank() } else null
    }
}
