package app.chat

import android.net.Uri

class UriFetcher(
    private val viewModel: ChatViewModel,
    private val uri: Uri
) {
    suspend fun fetch(): Result<Any?> {
        val appSettings = viewModel.appSettings
        // The URI's string form serves as the label for both fetch paths.
        val label = uri.toString()
        val result = appSettings.fetch(uri, label)
        return result
    }

    suspend fun fetchAlternate(): Result<Any?> {
        val appSettings = viewModel.appSettings
        val label = uri.toString()
        val result = appSettings.fetchAlternate(uri, label)
        return result
    }
}
