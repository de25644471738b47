package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.deleteConversation(sessionId: String) {
    // Queued tasks such as session hydration finish before the session is removed.
    taskQueue.awaitIdle()
    // Unreferenced workspaces are found before removal, while the session still exists.
    val workspaces = withContext(Dispatchers.IO) { findUnreferencedWorkspaces(sessionId) }
    removeSession(sessionId, workspaces)
    logEvent("conversation deleted", emptyMap())
}

internal suspend fun ChatViewModel.fetchSession(sessionId: String) =
    repositories.sessionStore.loadSession(sessionId)

internal suspend fun ChatViewModel.queryMessages(sessionId: String) =
    repositories.messageStore.query(sessionId)

internal suspend fun ChatViewModel.purgeSessionData(sessionId: String) {
    sessionFiles.delete(sessionId)
    workspaceCleaner.cleanup(sessionId)
}

internal suspend fun ChatViewModel.removeProvider(providerId: String) {
    settings.removeProvider(providerId)
    logEvent("provider removed", emptyMap())
}

internal suspend fun ChatViewModel.deleteCatalogEntry(entryId: String) {
    catalog.delete(entryId)
}

internal suspend fun ChatViewModel.removeSkill(skillId: String) {
    skillCatalog.remove(skillId)
    logEvent("skill removed", mapOf("skill_id" to skillId))
}

internal suspend fun ChatViewModel.selectProvider(providerId: String) {
    // Only this call trims the id; the other operations pass ids unchanged.
    settings.selectProvider(providerId.trim())
}
