package app.chat

import android.net.Uri
import kotlin.coroutines.Continuation

class UriFetcher(
    private val viewModel: ChatViewModel,
    private val uri: Uri
) : suspend () -> Any? {
    private var kind = 0

    /**
     * The launched form Java callers build: kind 0 installs the skill folder at the uri, kind 1 the skill zip; it gives true when
     * the skill installed, else shows why it was refused.
     */
    constructor(viewModel: ChatViewModel, uri: Uri, completion: Continuation<*>?, kind: Int) : this(viewModel, uri) {
        this.kind = kind
    }

    override suspend fun invoke(): Any? {
        val result = if (kind == 0) fetch() else fetchAlternate()
        result.onFailure { viewModel.showMessage(it.message ?: it.toString()) }
        return result.isSuccess
    }

    suspend fun fetch(): Result<Any?> {
        val appSettings = viewModel.skillCatalog
        // The URI's string form serves as the label for both fetch paths.
        val label = uri.toString()
        val result = appSettings.installFromTree(uri, label)
        return result
    }

    suspend fun fetchAlternate(): Result<Any?> {
        val appSettings = viewModel.skillCatalog
        val label = uri.toString()
        val result = appSettings.installFromZip(uri, label)
        return result
    }
}
