package app.chat

import android.net.Uri
import app.agent.SessionJson
import com.baimoqilin.aether.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private class ExportSessionContinuation(
    private val controller: ChatViewModel,
    private val sessionId: String,
    private val uri: Uri,
) : ContinuationTask {
    override suspend operator fun invoke(): Any {
        // When the session can't be loaded, nothing is written and the result is false.
        val session = controller.repositories.chatSessions.loadSession(sessionId) ?: return false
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
        controller.postMessage(StringResource(if (success) R.string.message_session_exported else R.string.message_session_export_failed, emptyList()))
        return Unit
    }
}
