/*
 * Turns picked content URIs into chat attachments. For each URI it takes the resolver's MIME type
 * and the display name and size, guesses a type from the name when none is reported, and sorts
 * images from other files. The list is then deduplicated by URI and each entry is copied into the
 * workspace, so every returned attachment is Ready or Failed rather than Pending.
 */
package app.chat

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import app.agent.ImportedWorkspaceFile
import app.agent.ToolRegistry
import java.util.Base64

class AttachmentLoader(
    private val uris: List<Uri>,
    private val viewModel: ChatViewModel,
) {
    suspend fun invokeSuspend(): List<ChatAttachment> {
        val attachments = ArrayList<ChatAttachment>()
        for (uri in uris) {
            val resolver = viewModel.getApplication<Application>().contentResolver
            // A null type becomes empty, which triggers the name-based guess further down.
            var mime = resolver.getType(uri).orEmpty()
            // Fallback name, replaced below by the display name when the resolver reports one.
            var name = uri.lastPathSegment ?: "Attachment"
            var sizeBytes: Long? = null
            // The query may return null, in which case the fallback name and unknown size stand.
            val cursor = resolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null,
            )
            cursor?.use {
                if (it.moveToFirst()) {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) {
                        // A null display name keeps the fallback.
                        name = it.getString(nameIndex) ?: name
                    }
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    // Size stays null (unknown) when the column is absent or holds null.
                    if (sizeIndex >= 0 && !it.isNull(sizeIndex)) {
                        sizeBytes = it.getLong(sizeIndex)
                    }
                }
            }
            if (mime.isBlank()) {
                // Only reached when the resolver gave no type.
                mime = ToolRegistry.mimeTypeFor(name)
            }
            val kind =
                if (mime.startsWith("image/")) {
                    AttachmentKind.Image
                } else {
                    AttachmentKind.File
                }
            // Shaped like "attachment-<millis>-<uri hash>".
            val id = "attachment-${System.currentTimeMillis()}-${uri.hashCode()}"
            attachments.add(
                ChatAttachment(
                    id = id,
                    uri = uri.toString(),
                    name = name,
                    mimeType = mime,
                    sizeBytes = sizeBytes,
                    kind = kind,
                    workspaceState = AttachmentStatus.Pending,
                )
            )
        }
        // A URI picked more than once keeps only its first entry; each is copied into the workspace.
        return attachments.distinctBy { it.uri }.map { copyToWorkspace(it) }
    }

    /**
     * The attachment with its copy in the uploads folder of the workspace the chat's tools run in (a free name, e.g. "a-1.txt" beside "a.txt"),
     * an image's bytes kept inline for the next request, or Failed with the error.
     */
    private suspend fun copyToWorkspace(attachment: ChatAttachment): ChatAttachment = runCatching {
        // The whole content is read into memory. A null stream throws here, and runCatching turns
        // that into a Failed attachment.
        val bytes = viewModel.getApplication<Application>().contentResolver.openInputStream(Uri.parse(attachment.uri))!!.use { it.readBytes() }
        // The stored path is whatever the runner's upload returns for this name and these bytes.
        val path = viewModel.tools.shellTools.executeStreaming(viewModel.uiState.value.settings, "{}") { runner, _ -> runner.upload(attachment.name, bytes) }
        // Non-images carry an empty inline array, so the Base64 text below is empty for them.
        val imported = ImportedWorkspaceFile(bytes.size.toLong(), path, if (attachment.kind == AttachmentKind.Image) bytes else ByteArray(0))
        ChatAttachment.copy(attachment, null, null, null, imported.absolutePath, AttachmentStatus.Ready, "", imported.bytesCopied, 0L,
            Base64.getEncoder().encodeToString(imported.inlineBytes), 0x438)
    }.getOrElse { ChatAttachment.copy(attachment, null, null, null, "", AttachmentStatus.Failed, it.toString(), 0L, 0L, null, 0xC38) }
}

/** A new attachment with no workspace copy yet (the Java class takes no named arguments). */
private fun ChatAttachment(id: String, uri: String, name: String, mimeType: String, sizeBytes: Long?, kind: AttachmentKind,
    workspaceState: AttachmentStatus): ChatAttachment =
    ChatAttachment(id, uri, name, mimeType, sizeBytes, kind, "", workspaceState, "", "", 0x40 or 0x100 or 0x800)
