package app.agent

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import j4.b_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient

/**
 * The block a ChatDependencies action runs in withContext for the string it was given (trimmed, not blank).
 * Only kind 2 is constructed (ReferenceAdapter): it probes the URL through the agent's web fetch.
 */
class BrowserActionCoroutine(private val value: String?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = scope.probe(value)
}

private suspend fun CoroutineScope.probe(requestedUrl: String?): Pair<String?, Any?> {
    // A failed resolution leaves the second value null, and the requested URL is still returned.
    val resolvedUrl = runCatching {
        return@runCatching resolveUrl(requestedUrl)
    }.getOrNull()
    return Pair(requestedUrl, resolvedUrl)
}

/** The URL a request for url ends at after redirects, as the agent's web fetch reaches it (only the final URL is read). */
private fun resolveUrl(url: String?): String = FetchedWebPage.fetch(OkHttpClient(), url, 0).finalUrl

private fun b_2.removeResponseTask(responseTaskId: String?) {
    val keyK = app.agent.SettingsRequest.TASK_KEY
    val key = app.agent.SettingsRequest.RESPONSE_TASKS
    val rawTasks = c(key) as String? ?: ""
    val filtered = ResponseTasks.parse(rawTasks).filterNot { it.id == responseTaskId }
    e(key, ResponseTasks.encode(filtered))
}

private fun b_2.addCommandKey(keyId: String?) {
    val key = app.agent.CommandExecutor.RECENT_KEY_IDS
    val rawIds = c(key) as String? ?: ""
    val ids = ProviderKeyResolver.decode(rawIds)
    // An id that is already stored keeps its place and is not moved to the end.
    if (!ids.contains(keyId)) {
        // Only the 128 most recent ids are kept
        f(key, ProviderKeyResolver.encode(ids.plus(keyId).takeLast(128)))
    }
}

private fun b_2.removeProvider(providerId: String?) {
    val key = app.agent.CommandExecutor.PROVIDERS
    val rawProviders = c(key) as String? ?: ""
    val filtered = ProviderCatalog.parseModels(rawProviders).filterNot { it.id == providerId }
    e(key, ProviderCatalog.encode(filtered))
}

private fun b_2.setCommand(value: String) {
    e(app.agent.CommandExecutor.COMMAND, value)
}

private suspend fun CoroutineScope.loadBitmap(url: String?): ImageBitmap? {
    if (url.isNullOrBlank()) {
        return null
    }

    // Bad URLs, non-HTTP schemes (the cast fails), timeouts and I/O errors all return null instead
    // of throwing.
    return runCatching {
        (URL(url).openConnection() as HttpURLConnection).run {
            connectTimeout = 3_000
            readTimeout = 3_000
            // Redirects that switch between http and https are still not followed.
            instanceFollowRedirects = true
            setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0 Mobile Safari/537.36",
            )
            setRequestProperty(
                "Accept",
                "image/avif,image/webp,image/png,image/svg+xml,image/*;q=0.8,*/*;q=0.5",
            )
            inputStream.use { input ->
                val decoded = BitmapFactory.decodeStream(input) ?: return@run null
                decoded.asImageBitmap()
            }
        }
    }.getOrNull()
}
