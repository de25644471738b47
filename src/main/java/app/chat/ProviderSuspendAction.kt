package app.chat

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.agent.AgentConfig
import app.agent.ChatDependencies
import app.agent.LlmCustomHeader
import app.agent.SettingsRepository
import app.agent.agentConfig
import app.agent.appUpdate
import app.agent.base64Data
import app.agent.copy
import app.agent.customModelIds
import app.agent.defaultModelId
import app.agent.headers
import app.agent.modelIds
import app.agent.preset
import app.chat.StringResource as LocalStringResource
import app.chat.action.BackgroundTaskLambda
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.Continuation
import app.agent.AppUpdateRelease as AppRelease
import app.agent.AppThemeMode as AppearancePreferences
import app.agent.AgentConfig as ChatPreferences
import app.agent.ShellEnvironment as ExecutionEnvironment
import app.agent.AgentModeAuthorizationMethod as ModelOption
import app.agent.LlmProviderConfig as ProviderProfile
import app.agent.StorageScope
import app.agent.settingsDataStore as agentDataStore
import com.baimoqilin.aether.R
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.openSettings(drawerState: m0.w0_2) {
    drawerState.b()
    uiState.update { it.copy(mode = ChatMode.Settings) }
}

internal suspend fun ChatViewModel.downloadAppUpdate(release: AppRelease) {
    // Failures are captured on the IO thread and handled back on the caller's context.
    val result = withContext(Dispatchers.IO) {
        runCatching { appUpdateDownloader.download(release) }
    }
    result
        .onSuccess { uri: Uri ->
            uiState.update {
                it.copy(
                    appUpdate = it.appUpdate.copy(
                        isChecking = false,
                        error = null,
                        isCancelled = false,
                        versionSource = uri.toString(),
                    ),
                )
            }
        }
        .onFailure { error ->
            uiState.update {
                // No error is stored in the update state on failure. The failure is reported
                // through a posted message instead.
                it.copy(appUpdate = it.appUpdate.copy(isChecking = false, error = null))
            }
            showMessage(
                LocalStringResource(R.string.message_update_download_failed, listOf(errorText(error))),
            )
        }
}

internal suspend fun ChatViewModel.saveAgentConfig(config: AgentConfig) {
    val repository = settingsRepository
    // A storage scope that was already chosen is left untouched.
    val storageScopeChosen = repository.context.agentDataStore.data
        .map { preferences -> preferences.hasStorageScope() }
        .first()
    // When a scope already exists, the config is saved with the scope it already carries.
    if (storageScopeChosen) {
        repository.save(config)
        return
    }
    val usePerSessionStorage = withContext(Dispatchers.IO) { shouldSaveRemoteChatInPerSessionStorage() }
    val storageScope = if (usePerSessionStorage) StorageScope.PerSession else StorageScope.Shared
    repository.save(config.copy(storageScope = storageScope))
}

internal suspend fun ChatViewModel.selectModel(model: ModelOption) {
    // Builds from the current state snapshot, so only the selected model changes relative to it.
    settingsRepository.save(uiState.value.agentConfig.copy(selectedModel = model))
}

internal suspend fun ChatViewModel.removeAlpineEnvironment() {
    // Uninstall runs before the config is rewritten. The resulting status is published only after
    // the save completes.
    val status = withContext(Dispatchers.IO) { uninstallAlpine() }
    val config = uiState.value.agentConfig
    val environments = config.enabledEnvironments
    val remainingEnvironments = environments - ExecutionEnvironment.Alpine
    val activeEnvironment = config.activeEnvironment
    settingsRepository.save(
        config.copy(
            enabledEnvironments = remainingEnvironments,
            activeEnvironment = if (activeEnvironment == ExecutionEnvironment.Alpine) {
                // With Alpine the only runtime, Termux stands in, as it does for an empty stored set.
                (environments - ExecutionEnvironment.Alpine).firstOrNull() ?: ExecutionEnvironment.Termux
            } else {
                activeEnvironment
            },
            isEnvironmentReady = false,
            installedPackages = emptyMap(),
        ),
    )
    uiState.update { it.copy(environmentStatus = status) }
}

internal suspend fun ChatViewModel.enableEnvironment(environment: ExecutionEnvironment) {
    val config = uiState.value.agentConfig
    settingsRepository.save(
        config.copy(
            enabledEnvironments = config.enabledEnvironments + environment,
            activeEnvironment = environment,
        ),
    )
}

internal suspend fun ChatViewModel.saveChatPreferences(preferences: ChatPreferences) {
    settingsRepository.context.agentDataStore.edit { it.putChatPreferences(preferences) }
}

internal suspend fun ChatViewModel.saveAppearancePreferences(preferences: AppearancePreferences) {
    settingsRepository.context.agentDataStore.edit { it.putAppearancePreferences(preferences) }
}

internal suspend fun ChatViewModel.saveProvider(provider: ProviderProfile) {
    val repository = settingsRepository
    // A provider with no declared models falls back to its default model id as the only entry.
    val declaredModelIds = provider.modelIds.ifEmpty { listOf(provider.defaultModelId) }
    val modelIds = declaredModelIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    val customModelIds = provider.customModelIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    // Custom ids come first, so they win over declared ids during deduplication.
    val knownModelIds = (customModelIds + modelIds).map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    // The chosen default must be one of the known models; otherwise fall back to the first available one.
    val defaultModelId = provider.defaultModelId.trim().takeUnless { it.isBlank() || it !in knownModelIds }
        ?: modelIds.firstOrNull()
        ?: customModelIds.firstOrNull()
        ?: provider.preset.defaultModelId
    // Enabled models that are not among the known ids are dropped.
    val enabledModelIds = provider.enabledModelIds
        .map { (it as String).trim() }
        .filter { it.isNotEmpty() && it in knownModelIds }
        .distinct()
    val headers = provider.headers
        .map { HeaderEntry(name = it.name.trim(), value = it.value) }
        .filter { !it.name.isBlank() }
        .distinctBy { it.name.lowercase() }
    val normalizedProvider = provider.copy(
        name = provider.name.trim(),
        baseUrl = provider.baseUrl.trim(),
        defaultModelId = defaultModelId,
        modelIds = modelIds,
        headers = headers,
        customModelIds = customModelIds,
        enabledModelIds = enabledModelIds,
    )
    repository.context.agentDataStore.edit { it.putProviderProfile(normalizedProvider) }
    ChatViewModel.track("provider added", mapOf("provider" to provider.preset.id, "provider_id" to provider.id))
}

// Shows the indicator only once a second has passed since the activity started.
internal suspend fun showIndicatorAfterMinimumDelay(
    status: ActivityIndicatorState,
    visible: MutableState<Boolean>,
) {
    // An inactive status hides the indicator at once, with no delay.
    if (!status.isActive) {
        visible.value = false
        return
    }
    // A non-positive start time counts as "just started", so the indicator waits the full second.
    // Example: started 400 ms ago gives remaining = 1000 - 400 = 600 ms of delay.
    val startedAt = status.startedAtMillis.takeIf { it > 0L } ?: SystemClock.uptimeMillis()
    val remaining = 1000L - (SystemClock.uptimeMillis() - startedAt)
    if (remaining > 0L) {
        delay(remaining)
    }
    visible.value = true
}

internal fun loadAttachmentBitmap(attachment: ChatAttachment, maxSize: Int, context: Context): ImageBitmap? {
    val base64Data = attachment.base64Data
    val inlineBitmap = runCatching {
        if (base64Data.isBlank()) null else decodeSampledBitmap(Base64.getDecoder().decode(base64Data), maxSize)
    }.getOrNull()
    // Inline Base64 data takes priority. The URI is tried only when that data is blank or fails to
    // decode, and any exception on either path yields null.
    if (inlineBitmap != null) return inlineBitmap
    val contentResolver = context.contentResolver
    return runCatching { decodeSampledBitmap(contentResolver, attachment.uri, maxSize) }.getOrNull()
}

private fun decodeSampledBitmap(bytes: ByteArray, maxSize: Int): ImageBitmap? {
    val bounds = BitmapFactory.Options()
    // This pass reads only the dimensions and allocates no pixels. An undecodable input leaves
    // outWidth and outHeight non-positive, so the function returns null.
    bounds.inJustDecodeBounds = true
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    var width = bounds.outWidth
    if (width <= 0) return null
    var height = bounds.outHeight
    if (height <= 0) return null
    var sampleSize = 1
    // Halves until both sides fit, so inSampleSize is always a power of two. Example: 4000x3000
    // with maxSize 1000 gives 2000x1500, then 1000x750, so sampleSize is 4.
    while (width > maxSize || height > maxSize) {
        width /= 2
        height /= 2
        sampleSize *= 2
    }
    val options = BitmapFactory.Options()
    options.inSampleSize = sampleSize.coerceAtLeast(1)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)?.asImageBitmap()
}

private fun decodeSampledBitmap(contentResolver: ContentResolver, uriString: String, maxSize: Int): ImageBitmap? {
    val uri = Uri.parse(uriString)
    val bounds = BitmapFactory.Options()
    bounds.inJustDecodeBounds = true
    contentResolver.openInputStream(uri)?.use { stream ->
        BitmapFactory.decodeStream(stream, null, bounds)
    }
    var width = bounds.outWidth
    if (width <= 0) return null
    var height = bounds.outHeight
    if (height <= 0) return null
    var sampleSize = 1
    while (width > maxSize || height > maxSize) {
        width /= 2
        height /= 2
        sampleSize *= 2
    }
    val options = BitmapFactory.Options()
    options.inSampleSize = sampleSize.coerceAtLeast(1)
    // The first stream was consumed by the bounds pass, so the full decode needs a second stream.
    val stream = contentResolver.openInputStream(uri) ?: return null
    return stream.use { BitmapFactory.decodeStream(it, null, options) }?.asImageBitmap()
}

internal suspend fun dismissAfterDelay(onDismiss: () -> Unit, visible: State<Boolean>) {
    if (!visible.value) return
    // Dismissal is scheduled only if visible when called. Later changes to visibility are not
    // rechecked before onDismiss runs.
    delay(320L)
    onDismiss()
}

/**
 * This never returns; only cancellation stops it. The first refresh runs immediately, then one
 * runs every 5000 ms.
 */
internal suspend fun refreshPeriodically(onStart: () -> Unit, onRefresh: () -> Unit): Nothing {
    onStart()
    onRefresh()
    while (true) {
        delay(5000L)
        onRefresh()
    }
}

internal suspend fun CoroutineScope.collectNodeInteractions(node: l0.p_2) {
    node.V.interactions.collect(d0.m1_2(node, 5, this))
}

internal suspend fun animateToZero(holder: da.e_2, spec: AnimationSpec<Float>) {
    @Suppress("UNCHECKED_CAST")
    (holder.c as Animatable<Float, *>).animateTo(0.0f, spec)
}

internal suspend fun trackInteractions(source: MutableInteractionSource, target: z0.p_2) {
    source.interactions.collect(b2.p3(5, target))
}

internal suspend fun trackInteractionState(source: MutableInteractionSource, target: p0.z0_2) {
    source.interactions.collect(b2.p3(6, target))
}

internal suspend fun collectIntoState(flow: Flow<Any?>, target: p0.g1_2) {
    flow.collect(r4.a_2(target, 1))
}

internal suspend fun collectChannelFlow(flow: s9.e_2, producer: ProducerScope<Any?>) {
    flow.a(producer)
}

internal suspend fun collectOperatorFlow(flow: s9.f_2, collector: FlowCollector<Any?>) {
    flow.d(collector)
}

internal suspend fun emitValue(collector: FlowCollector<Any?>, value: Any?) {
    collector.emit(value)
}

internal suspend fun emitStartInteraction(source: MutableInteractionSource, interaction: w.f_2) {
    source.emit(interaction)
}

internal suspend fun emitEndInteraction(source: MutableInteractionSource, interaction: w.g_2) {
    source.emit(interaction)
}

internal suspend fun u1.b0_2.handleGestures(node: t.e_2) {
    node.K0(this)
}

internal suspend fun u1.b0_2.awaitNodeGestures(node: t.g_2) {
    t0.k.h(this, h0.e0_2(node, null, 2))
}

internal suspend fun u1.b0_2.awaitStateGestures(state: u.j_2) {
    t0.k.h(this, h0.e0_2(t.m_2(3, state), null, 3))
}

internal suspend fun u1.b0_2.trackDragGestures(state: v.f0_2) {
    val tracker = v1.c_2()
    coroutineScope(
        v.z_2(
            state,
            this,
            h0.m0_2(state, 6, tracker),
            p0.m0_2(tracker, 15, state),
            v.a0_2(state, 0),
            v.a0_2(state, 1),
            b2.x0_2(tracker, 7, state),
            null,
        ),
    )
}

internal suspend fun refreshAndNotify(source: y4.h0_2, onComplete: () -> Unit) {
    // onComplete runs even when the refresh throws or is cancelled.
    try {
        y4.h0_2.b(source)
    } finally {
        onComplete()
    }
}

// Re-anchors the popup whenever its host view has moved on screen since the last frame.
internal suspend fun CoroutineScope.followPopupPosition(popup: z2.t_2) {
    while (isActive) {
        val context = kotlin.coroutines.coroutineContext
        if (context[b2.f2_2.I] != null) {
            throw ClassCastException()
        }
        withFrameNanos(z2.c_2.L)
        val location = popup.l0
        // The same array is refilled by getLocationOnScreen, so the old coordinates are read out
        // first.
        val previousX = location[0]
        val previousY = location[1]
        popup.T.getLocationOnScreen(location)
        // Re-anchoring happens only on an actual move, not on every frame.
        if (previousX != location[0] || previousY != location[1]) {
            popup.l()
        }
    }
}

/**
 * The view model's settings actions, the tool row's running-indicator effect and the scaffold's pointer block as one
 * suspend lambda: [kind] selects the body, [receiver] and [argument] are what it captured. Each run gets the
 * continuation of its caller; the one given at construction is not used.
 */
class ProviderSuspendAction(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(receiver: Any?, completion: Continuation<*>?, kind: Int) : this(receiver, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            // Settings opened from the drawer: it closes, then the settings show.
            0 -> (argument as ChatViewModel).openSettings(receiver as m0.w0_2)
            // Agent Mode authorization method chosen in the settings.
            3 -> (receiver as ChatViewModel).selectModel(argument as ModelOption)
            // Alpine runtime reset: its data goes and Alpine leaves the enabled runtimes.
            4 -> (receiver as ChatViewModel).removeAlpineEnvironment()
            // Default runtime chosen: it is enabled and made the active one.
            5 -> (receiver as ChatViewModel).enableEnvironment(argument as ExecutionEnvironment)
            // App theme chosen.
            7 -> (receiver as ChatViewModel).saveAppearancePreferences(argument as AppearancePreferences)
            // Provider added or edited.
            8 -> (receiver as ChatViewModel).saveProvider(argument as ProviderProfile)
            // A running tool call shows its details once it has run for a second; a finished one hides them.
            9 -> {
                val invocation = receiver as ChatToolInvocation
                showIndicatorAfterMinimumDelay(
                    ActivityIndicatorState(invocation.isRunning, invocation.startedAtUptimeMillis),
                    argument as MutableState<Boolean>,
                )
            }
            // 25: the scaffold's tap block. It takes the taps over the scaffold so they do not reach what lies
            // under it; the pointer scope (u1.b0_2) delivers no events here, so there is nothing to wait for.
            else -> Unit
        }
    }
}

/** Whether an activity is running, and since when (uptime millis; 0 or less when unknown). */
data class ActivityIndicatorState(val isActive: Boolean, val startedAtMillis: Long)

/** A request header with Kotlin argument names. */
internal fun HeaderEntry(name: String, value: String): LlmCustomHeader = LlmCustomHeader(name, value)

/** Whether a workspace scope was ever saved: every settings save marks it. */
internal fun Preferences.hasStorageScope(): Boolean = this[ChatDependencies.WORKSPACE_MODE_ENABLED] == true

/** Writes every setting under the key the settings flow reads it from; the stored provider list is written back as it is. */
@Suppress("UNCHECKED_CAST")
internal suspend fun MutablePreferences.putChatPreferences(config: ChatPreferences) {
    val providers = app.agent.ProviderCatalog.parseModels(this[ChatDependencies.PREF_MODELS] ?: "")
    (BackgroundTaskLambda(config, providers, null, 4) as suspend (MutablePreferences) -> Unit).invoke(this)
}

/** Writes the app theme. */
internal fun MutablePreferences.putAppearancePreferences(mode: AppearancePreferences) {
    this[ChatDependencies.EXECUTION_MODE] = mode.id
}

/** Stores [provider] in the provider list the settings readers parse, replacing the one with the same id or adding it at the end. */
internal fun MutablePreferences.putProviderProfile(provider: ProviderProfile) {
    val stored = app.agent.ProviderCatalog.parseModels(this[ChatDependencies.PREF_MODELS] ?: "")
    val updated = if (stored.any { it.id == provider.id }) stored.map { if (it.id == provider.id) provider else it } else stored + provider
    this[ChatDependencies.PREF_MODELS] = app.agent.ProviderCatalog.encode(updated)
}

/** Saves [config] as the current settings. */
internal suspend fun SettingsRepository.save(config: AgentConfig) {
    context.agentDataStore.edit { it.putChatPreferences(config) }
}

/** Downloads the release's APK into the cache folder; the answer is the file's uri. */
internal fun OkHttpClient.download(release: AppRelease): Uri {
    val file = File(System.getProperty("java.io.tmpdir"), release.apkFileName ?: "update.apk")
    newCall(Request.Builder().url(release.apkDownloadUrl).build()).execute().use { response ->
        check(response.isSuccessful) { "HTTP ${response.code}" }
        file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
    }
    return Uri.fromFile(file)
}
