package app.agent

private class SessionCleanupTask(private val owner: AgentSession, private val variant: Int) {

    suspend operator fun invoke() {
        // Any variant other than 0 or 1 collects indexed updates and passes 2.
        when (variant) {
            0 -> owner.repository.updates.collect(ChatStateCollector(owner, 0))
            1 -> (owner.client.upstream as IndexedFlowWrapper).collect(ChatStateCollector(owner, 1))
            else -> owner.repository.indexedUpdates.collect(ChatStateCollector(owner, 2))
        }
    }
}
