/*
 * Removes each listed workspace directory and shared file through the registry, recording failures
 * without stopping, then fails the whole result if any removal failed.
 */
package app.agent

internal suspend fun ToolRegistry.cleanUpWorkspaces(
    sharedWorkspaces: Collection<String>,
    sharedFiles: Collection<String>,
): Result<Unit> = runCatching {
    val errors = mutableListOf<String>()
    // Trimming, dropping blanks and distinct mean " a ", "a" and "" lead to one removal, of "a".
    sharedWorkspaces
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .forEach { workspaceDir ->
            removeWorkspace(workspaceDir).onFailure { error ->
                errors += "workspace $workspaceDir: ${error.message.orEmpty()}"
            }
        }
    sharedFiles
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .forEach { workspaceFile ->
            removeSharedFile(workspaceFile).onFailure { error ->
                errors += "shared file $workspaceFile: ${error.message.orEmpty()}"
            }
        }
    // runCatching turns this check's exception into a failed Result, e.g. "Failed to clean up 2
    // runtime item(s): x | y".
    check(errors.isEmpty()) {
        "Failed to clean up ${errors.size} runtime item(s): ${
            errors.joinToString(" | ")
        }"
    }
}
