/*
 * Filters a source's message paths, dropping any path that another owner already references,
 * unless that path is in the excluded set.
 */
package app.agent

import app.agent.ChatSessionRepository as CollectionProcessor

internal suspend fun CollectionProcessor.filterDuplicatePaths(
    sourceId: String,
    inputs: List<String>,
    excluded: Set<String>
): List<String> {
    val state = fileRefDao.loadState()
    // A missing or disabled state returns an empty list.
    if (state?.enabled != true) return emptyList()
    val paths = queryPathsForMessages(sourceId, inputs)
    val normalized = normalizePaths(paths)
    if (normalized.isEmpty()) return emptyList()
    val refs = queryRefsByPaths(normalized)
    val hashes = refs.asSequence()
        .filterNot { it.ownerId == sourceId || it.path in excluded }
        .map { it.path }
        .toSet()
    // The result keeps the normalized order, minus the paths collected above.
    return normalized.filterNot { it in hashes }
}
