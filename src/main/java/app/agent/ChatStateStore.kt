package app.agent

import android.util.Log
import app.chat.ChatSession
import app.chat.ChatMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** The chat sessions the app holds (PersistedChatState), written to the chat database in the background. */
class ChatStateStore(
    private val scope: CoroutineScope,
    private val repository: ChatSessionRepository
) {

    private val lock = Any();

    private var version = 0L;
    private var persistedVersion = 0L;
    private var pendingSnapshot: PendingPersistedChatState? = null;
    private var ready = false;

    // Serializes repository writes.
    private val persistMutex = Mutex()
    /**
     * Conflated, so only the latest sent item is buffered. The receiver ignores its value anyway
     * and reads pendingSnapshot, so older states are never written after newer ones.
     */
    private val snapshotChannel = Channel<PendingPersistedChatState>(Channel.CONFLATED);
    /** The snapshots waiting to be written (ChatStateFlusher drains them). */
    val pendingUpdates get() = snapshotChannel
    private val stateFlow = MutableStateFlow(
        PersistedChatState("draft", emptyList<ChatSession>())
    )



    private val job = CompletableDeferred<Unit>()
    val state = stateFlow.asStateFlow()

    init {
        scope.launch { load() }
        scope.launch {
            try {
                initialize()
            } catch (t: Throwable) {
                // persist has already logged the error and queued a retry.
                if (t is CancellationException) throw t
            }
        };
        scope.launch { observeStateChanges() }
    }

    companion object {
        /** updateState for Java callers (a snapshot write). */
        @JvmStatic
        fun updateSync(store: ChatStateStore, transform: (PersistedChatState) -> PersistedChatState): PersistedChatState =
            store.updateState(SyncMode.SyncSnapshot, transform)
    }

    /** Waits until the stored sessions have been read. */
    suspend fun awaitReady() = job.await()

    /** Runs a state update with the given write intent. */
    fun runOperation(writeIntent: SyncMode, transform: (PersistedChatState) -> PersistedChatState) = updateState(writeIntent, transform)

    /**
     * Reads the stored sessions once (the current one with its messages, each with its message count and latest time),
     * merges the live state over them and lets writes start.
     */
    private suspend fun load() {
        val stored = runCatching {
            val currentId = repository.loadCurrentSessionId() ?: "draft"
            SessionSummaryCollector(repository.fileRefDao).collect(flowOf(SessionListState(currentId, repository.fileRefDao.queryChatSessions()))).first()
        }
            .onFailure { Log.e("ChatStateStore", "Failed to load chat state", it) }
            .getOrNull()
        synchronized(lock) {
            if (stored != null) stateFlow.value = mergeStates(stored, stateFlow.value)
            ready = true
        }
        job.complete(Unit)
    }

    suspend fun initialize() {
        // No write happens until job completes; this first forced persist then flushes whatever
        // updates built up before that.
        job.await();
        persistPending(force = true)
    }

    private suspend fun observeStateChanges(){
        // One wakeup can cover several updates, because persistPending always reads the newest
        // pending state.
        for( pending in snapshotChannel){
            persistPending(force = false)
        }
    }

    suspend fun persistPending(force: Boolean){
        val snapshot: PendingPersistedChatState

        synchronized(lock){
            snapshot = pendingSnapshot ?: return;
            // A generation at or below persistedVersion is already stored, so it is not written
            // again.
            if(snapshot.generation <= persistedVersion) return
        }

        persist(snapshot, force);
    }

    suspend fun persist(snapshot: PendingPersistedChatState, force: Boolean){

        persistMutex.lock();
        try{
            var ready: Boolean;

            synchronized(lock){
                ready = this.ready;
            }
            // When not ready, nothing is saved and pendingSnapshot stays in place for a later
            // attempt.
            if(!ready) return

            // Checked again under persistMutex, because another writer may have saved a newer
            // generation while this one waited.
            synchronized(lock){
                if(snapshot.generation <= persistedVersion) return
            }

            try {

                repository.writeSessions(
                    snapshot.state.sessions as List<ChatSession>, snapshot.state.currentSessionId, snapshot.writeIntent == SyncMode.ReplaceFromImport, snapshot.writeIntent
                )
            } catch (t: Throwable){
                // Cancellation is rethrown so it is never handled as a failed save and retried.
                if (t is CancellationException) throw t
                synchronized(lock){
                    val pending = pendingSnapshot
                    // The failed state is restored only if no newer update replaced it. For
                    // example, a failed generation 4 does not overwrite a pending generation 6.
                    if( pending == null || snapshot.generation >= pending.generation) {
                        pendingSnapshot = snapshot
                    }
                }
                Log.e("ChatStateStore", "Failed to persist chat state", t)


                // Wakes the observer loop so that it tries the pending state again.
                scope.launch{
                    snapshotChannel.send(snapshot);
                }
                // Only forced callers see the error; background saves just log it and retry.
                if (force) throw t
                return
            }

            synchronized(lock){
                // persistedVersion only moves forward.
                if(snapshot.generation > persistedVersion) persistedVersion = snapshot.generation
                val pending = pendingSnapshot
                // Clears only what this save covered. If generation 5 was saved while 6 arrived, 6
                // stays pending.
                if(pending != null && pending.generation <= snapshot.generation) pendingSnapshot = null
            }

        }finally {
            persistMutex.unlock()
        }


    }

    fun updateState(writeIntent: SyncMode = SyncMode.SyncSnapshot, transform: (PersistedChatState) -> PersistedChatState): PersistedChatState {

        val nextState: PersistedChatState
        val pending: PendingPersistedChatState

        synchronized(lock) {
            // transform runs while lock is held, so updates apply one at a time and version
            // matches the order of states.
            nextState = transform(stateFlow.value)
            version++
            stateFlow.value = nextState
            // An empty snapshot write keeps the intent of a pending non-snapshot write.
            val resolvedWriteType =
                if (writeIntent == SyncMode.SyncSnapshot &&
                    nextState.sessions.isEmpty() &&
                    pendingSnapshot?.writeIntent != SyncMode.SyncSnapshot) {
                    // For example, a pending StructuredMutation followed by an empty SyncSnapshot
                    // update is still written as StructuredMutation.
                    pendingSnapshot?.writeIntent ?: writeIntent
                } else {
                    writeIntent
                };
            pending = PendingPersistedChatState(version, nextState, resolvedWriteType)

            //No stale queued state
            pendingSnapshot = pending;

        }

        // Fallback for when the channel rejects the item: the save is launched directly on the IO
        // dispatcher.
        if(snapshotChannel.trySend(pending).isFailure){
            enqueuePersist(pending)
        }
        return nextState
    }

    suspend fun updateAndPersist(writeIntent: SyncMode, mutate: (PersistedChatState) -> PersistedChatState): PersistedChatState{

        job.await();

        val out = updateState(writeIntent,mutate);

        // force = true makes a failed save throw to the caller of updateAndPersist.
        persistPending(force = true);


        return out;
    }

    fun enqueuePersist(snapshot: PendingPersistedChatState) {
        scope.launch(Dispatchers.IO) {
            persist(snapshot, force = false)
        }
    }

    private fun mergeStates(repositorySnapshot: PersistedChatState, latestLiveState:  PersistedChatState): PersistedChatState{

        // Live sessions by ID, used to find the live twin of each persisted session.
        val liveSessionsById = (latestLiveState.sessions as List<ChatSession>)
            .associateBy { liveSession -> liveSession.sessionId }

        // IDs of the sessions present in the persisted repository state.
        val repositorySessionIds = (repositorySnapshot.sessions as List<ChatSession>)
            .mapTo(LinkedHashSet()) { repositorySession -> repositorySession.sessionId }

        // IDs of every session that ends up in the merged output.
        val knownSessionIds = repositorySessionIds + liveSessionsById.keys

        // Resolve which session should be active after the merge.
        // Priority order:
        //   1. Live state's currentSessionId, if it is not the draft and still exists.
        //   2. Persisted state's currentSessionId, same checks.
        //   3. The first persisted session.
        //   4. The first live session.
        //   5. The draft as a last resort.
        val currentSessionId = latestLiveState.currentSessionId
            .takeIf { it != "draft" && it in knownSessionIds }
            ?: repositorySnapshot.currentSessionId.takeIf { it != "draft" && it in knownSessionIds }
            ?: (repositorySnapshot.sessions as List<ChatSession>)
                .firstOrNull()
                ?.sessionId
            ?: (latestLiveState.sessions as List<ChatSession>)
                .firstOrNull()
                ?.sessionId
            ?: "draft"

        // Persisted sessions keep their order; only the current session is merged with its live twin.
        val mergedSessions = (repositorySnapshot.sessions as List<ChatSession>).map { persistedSession ->

            // Look for a matching session in the live in-memory state by ID.
            val liveSessionWithSameSessionId = liveSessionsById[persistedSession.sessionId]


            // Sessions other than the current one keep their persisted version, even when a live
            // copy exists.
            if (liveSessionWithSameSessionId == null || persistedSession.sessionId != currentSessionId) {
                persistedSession;
            }
            else {
                val persistedMessages = persistedSession.messages as List<ChatMessage>
                val liveMessages = liveSessionWithSameSessionId.messages as List<ChatMessage>

                // Persisted order, with live versions replacing messages of the same ID,
                // followed by messages that exist only in the live state.
                val messages = when {
                    persistedMessages.isEmpty() -> liveMessages
                    liveMessages.isEmpty() -> persistedMessages
                    else -> {
                        val liveMessagesById = liveMessages.associateBy { it.id }
                        val persistedMessageIds = persistedMessages.mapTo(LinkedHashSet()) { it.id }
                        buildList<ChatMessage>(persistedMessages.size + liveMessages.size) {
                            persistedMessages.forEach { add(liveMessagesById[it.id] ?: it) }
                            liveMessages.forEach { if (it.id !in persistedMessageIds) add(it) }
                        }
                    }
                }

                // The live session's other fields are kept.
                liveSessionWithSameSessionId.copy(messages = messages)
            }

        }.toMutableList()

        // Append live sessions that are not in the persisted repository state yet.
        (latestLiveState.sessions as List<ChatSession>).forEach { inMemorySession ->
            if (inMemorySession.sessionId !in repositorySessionIds) {
                // Live-only sessions follow all persisted ones, in live order.
                mergedSessions.add(inMemorySession)
            }
        }

        return PersistedChatState(currentSessionId, mergedSessions.toList())
    }


}
