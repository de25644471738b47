package app.chat

import android.net.Uri
import app.agent.SessionJson
import app.agent.copy
import com.baimoqilin.aether.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Exports one session as JSON to [uri]. Called with no arguments it writes and returns whether the
 * write succeeded; launched as a coroutine block, kind 1 also shows the exported/failed message.
 */
class ExportSessionContinuation(
    private val controller: ChatViewModel,
    private val sessionId: String,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Int,
) : ContinuationTask, suspend (CoroutineScope) -> Any {
    constructor(controller: ChatViewModel, sessionId: String, uri: Uri) : this(controller, sessionId, uri, null, 0)

    override suspend fun invoke(scope: CoroutineScope): Any =
        if (kind == 1) ExportSessionStatusContinuation(controller, sessionId, uri).invoke() else invoke()

    override suspend operator fun invoke(): Any {
        // When the session can't be loaded, nothing is written and the result is false.
        val session = controller.application.chatSessionRepository.loadSession(sessionId) ?: return false
        val payload = JSONObject().apply {
            // This number is separate from the app-data export's schema version.
            put("schemaVersion", 1)
            put("exportType", "session")
            put("exportedAtMillis", System.currentTimeMillis())
            // The preview is rebuilt from the full message list, so the exported preview always
            // matches the exported messages.
            put("session", SessionJson.toJson(session.copy(preview = ChatMessages.preview(session.messages))))
        }
        return controller.writeToUri(uri, payload.toString(2))
    }
}

private class ExportSessionStatusContinuation(
    private val controller: ChatViewModel,
    private val sessionId: String,
    private val uri: Uri,
) : ContinuationTask {
    override suspend operator fun invoke(): Any {
        val success: Boolean = withContext(Dispatchers.IO) {
            ExportSessionContinuation(controller, sessionId, uri).invoke() as Boolean
        }
        controller.showMessage(StringResource(if (success) R.string.message_session_exported else R.string.message_session_export_failed, emptyList<Any>()))
        return Unit
    }
}

/** Writes [text] as UTF-8 over the document at [uri]; any failure to open or write gives false. */
internal fun ChatViewModel.writeToUri(uri: Uri, text: String): Boolean = runCatching {
    application.contentResolver.openOutputStream(uri, "wt")?.use { output ->
        output.write(text.toByteArray(Charsets.UTF_8))
        output.flush()
    } != null
}.getOrDefault(false)
