package app.chat

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.io.File
import app.agent.ToolRegistry
import com.baimoqilin.aether.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveFileContinuation(
    private val context: Context,
    private val source: SavableFile,
    private val uri: Uri,
    private val toolRegistry: ToolRegistry,
) : ContinuationTask, suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** As launched from Java (UiActionLambda kind 2): the copy runs, then the toast says whether the file was saved. */
    constructor(context: Context, source: SavableFile, uri: Uri, toolRegistry: ToolRegistry, completion: kotlin.coroutines.Continuation<*>?) :
        this(context, source, uri, toolRegistry)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        ShowSaveResultContinuation(context, source, uri, toolRegistry).invoke()

    override suspend operator fun invoke(): Any {
        return when (source) {
            is AttachmentItem -> {
                val attachment: ChatAttachment = source.attachment
                // Any exception while opening, copying or flushing gives false.
                runCatching {
                    val contentResolver = context.contentResolver
                    val sourceUri = Uri.parse(attachment.uri)
                    // A negative length means the size is unknown.
                    val expectedBytes = contentResolver.openAssetFileDescriptor(sourceUri, "r")?.use { descriptor ->
                        descriptor.length.takeIf { it >= 0L }
                    }
                    var written = 0L
                    // Non-null only when both streams opened. The result of output.use is Unit, so
                    // only its presence matters.
                    val copied = contentResolver.openInputStream(sourceUri)?.use { values ->
                        contentResolver.openOutputStream(uri, "w")?.use { output ->
                            written = values.copyTo(output)
                            output.flush()
                        }
                    }
                    // Success needs a known size to equal the bytes copied. For example, 1024
                    // expected against 1000 written gives false.
                    copied != null && (expectedBytes == null || expectedBytes == written)
                }.getOrDefault(false)
            }

            // Workspace files are exported up to 32 MiB.
            is WorkspaceFile -> toolRegistry.exportWorkspaceFile(
                path = ToolRegistry.resolveWorkspacePath(source.rawLink),
                uri = uri,
                maxBytes = 33_554_432,
            )

            // No other kind of file can be saved.
            else -> false
        }
    }

    /**
     * Copies a workspace file to [uri]. A relative path is taken inside the app's workspace folder;
     * a missing file, one over [maxBytes], or any failure to copy gives false.
     */
    private fun ToolRegistry.exportWorkspaceFile(path: String, uri: Uri, maxBytes: Int): Boolean = runCatching {
        val file = File(path).let { if (it.isAbsolute) it else File(File(context.filesDir, "workspace"), path) }
        if (!file.isFile || file.length() > maxBytes) return false
        val written = context.contentResolver.openOutputStream(uri, "w")?.use { output ->
            file.inputStream().use { input -> input.copyTo(output) }.also { output.flush() }
        }
        written == file.length()
    }.getOrDefault(false)
}

private class ShowSaveResultContinuation(
    private val context: Context,
    private val source: SavableFile,
    private val uri: Uri,
    private val toolRegistry: ToolRegistry,
) : ContinuationTask {
    override suspend operator fun invoke(): Any {
        // The copy runs on IO, and the toast is shown once withContext has returned to the
        // caller's dispatcher.
        val success: Boolean = withContext(Dispatchers.IO) {
            SaveFileContinuation(context, source, uri, toolRegistry).invoke() as Boolean
        }
        Toast.makeText(
            context,
            context.getString(if (success) R.string.file_saved else R.string.file_could_not_save),
            Toast.LENGTH_SHORT,
        ).show()
        return Unit
    }
}

/**
 * The file path a workspace link names: an "aether-local-file://" link is decoded and trimmed, any
 * other link is taken as the path itself.
 */
private fun ToolRegistry.Companion.resolveWorkspacePath(rawLink: String): String =
    if (rawLink.startsWith("aether-local-file://", ignoreCase = true)) {
        Uri.decode(rawLink.substring("aether-local-file://".length)).trim()
    } else {
        rawLink.trim()
    }
