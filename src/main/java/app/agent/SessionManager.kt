package app.agent

import android.content.ComponentName
import android.content.Context
import android.os.ParcelFileDescriptor
import app.agentmode.AgentModeService
import com.zhousl.aether.agentmode.AetherAgentModeShizukuService
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import shizuku.ShizukuService

/**
 * Agent Mode manager: reaches the Agent Mode service through Shizuku or through root, publishes
 * where that stands in [configStore], and runs the virtual-display sessions on the service.
 */
class SessionManager(@JvmField val context: Context, @JvmField val logger: AnalyticsLogger) {
    /** The current Agent Mode status. */
    @JvmField val configStore = MutableStateFlow(ErrorResult(ServiceStatus.Unknown, ""))
    @JvmField var backend: AgentModeBackend = AgentModeBackend.Shizuku
    /** The root backend's service, cached while its binder lives. */
    @JvmField var service: AgentModeService? = null
    /** The Shizuku backend's service and the connection that delivered it. */
    @JvmField var agentModeService: AgentModeService? = null
    @JvmField var serviceConnection: ShizukuAgentModeConnection? = null
    /** The Agent Mode preview surface the screen handed over last; null once it is released. */
    @JvmField var activeSurface: android.view.Surface? = null
    /** The Agent Mode preview's display state (SessionCleanupCoroutine's release updates it). */
    @JvmField val uiState = MutableStateFlow(AgentDisplayState(false, null, "", false, 0L))
    private val permissionHandler = ShizukuPermissionHandler(this)

    /** A service went away: its virtual displays went with it. */
    fun notifyReset(message: String) {
        logger.log("agent_mode", "service_reset", "warn", payload = mapOf("message" to message))
        configStore.value = ErrorResult(ServiceStatus.Error, message)
    }

    fun selectBackend(method: AgentModeBackend) {
        backend = method
    }

    /** Checks the selected backend's authorization and publishes the result. */
    suspend fun checkAuthorization(): ErrorResult {
        val result = when (backend) {
            AgentModeBackend.Root -> runConnector(0) as ErrorResult
            AgentModeBackend.Shizuku -> shizukuStatus()
        }
        configStore.value = result
        return result
    }

    /** Asks Shizuku for permission; Shizuku answers through the permission handler with request code 4201. */
    fun requestShizukuPermission() {
        val server = ShizukuService.get()
        if (server == null) {
            configStore.value = shizukuStatus()
            return
        }
        permissionHandler.onPermissionResult(4201, server.checkSelfPermission())
    }

    /** The Agent Mode service of the selected backend, connecting first when needed. */
    suspend fun connect(): AgentModeService = when (backend) {
        AgentModeBackend.Root -> runConnector(1) as AgentModeService
        AgentModeBackend.Shizuku -> connectShizuku()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runConnector(variant: Int): Any? =
        withContext(Dispatchers.IO, RootServiceConnector(this, null, variant) as suspend CoroutineScope.() -> Any?)

    private fun shizukuStatus(): ErrorResult {
        val server = ShizukuService.get()
            ?: return ErrorResult(ServiceStatus.ShizukuUnavailable, "Shizuku is not running. Start Shizuku, then refresh Agent Mode status.")
        return if (server.checkSelfPermission() == 0) {
            ErrorResult(ServiceStatus.Ready, "Shizuku permission is granted.")
        } else {
            ErrorResult(ServiceStatus.ShizukuPermissionDenied, "Shizuku permission was denied. Grant Aether permission in Shizuku before using Agent Mode.")
        }
    }

    private suspend fun connectShizuku(): AgentModeService {
        agentModeService?.let { if (it.asBinder().isBinderAlive) return it }
        val status = shizukuStatus()
        if (status.code != ServiceStatus.Ready) {
            configStore.value = status
            throw IllegalStateException(status.message)
        }
        val deferred = CompletableDeferred<Any?>(null)
        val connection = ShizukuAgentModeConnection(this, deferred)
        serviceConnection = connection
        val component = ComponentName(context, AetherAgentModeShizukuService::class.java)
        val binder = withContext(Dispatchers.IO) { ShizukuService.get()?.bindUserService(component)?.binder }
        connection.onServiceConnected(component, binder)
        val connected = deferred.await() as AgentModeService
        configStore.value = ErrorResult(ServiceStatus.Ready, "Shizuku Agent Mode service is connected.")
        return connected
    }

    /** Starts a virtual display of the given size on the service. */
    suspend fun startDisplay(width: Int, height: Int, density: Int): AgentModeDisplayInfo {
        val agent = connect()
        val displayId = withContext(Dispatchers.IO) { agent.createSession(DISPLAY_NAME, width, height, density) }
        logger.log("agent_mode", "display_started", payload = mapOf("display_id" to displayId))
        uiState.value = AgentDisplayState(true, displayId, "Display $displayId active (${width} × ${height})", false, System.currentTimeMillis())
        return AgentModeDisplayInfo(displayId, DISPLAY_NAME, width, height, true)
    }

    suspend fun stopDisplay(displayId: Int) {
        val agent = connect()
        withContext(Dispatchers.IO) { agent.stopSession(displayId) }
        logger.log("agent_mode", "display_stopped", payload = mapOf("display_id" to displayId))
        if (uiState.value.displayId == displayId) uiState.value = AgentDisplayState(false, null, "", false, System.currentTimeMillis())
    }

    /** Stops this app's virtual displays in the background; [message] goes to the log as the reason. */
    fun stop(message: String) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { listDisplays().filter { it.isAetherDisplay }.forEach { stopDisplay(it.displayId) } }
            logger.log("agent_mode", "display_stop", payload = mapOf("message" to message))
        }
    }

    /** The displays the service reports in its status JSON. */
    suspend fun listDisplays(): List<AgentModeDisplayInfo> {
        val agent = connect()
        val status = JSONObject(withContext(Dispatchers.IO) { agent.statusJson })
        val displays = status.optJSONArray("displays") ?: return emptyList()
        return (0 until displays.length()).map { index ->
            val display = displays.getJSONObject(index)
            val name = display.optString("tag")
            AgentModeDisplayInfo(display.getInt("displayId"), name, display.optInt("width"), display.optInt("height"), name == DISPLAY_NAME)
        }
    }

    /** Starts the app's component (flattened) on a display through the privileged process's shell; it becomes the display's input target. */
    suspend fun launch(component: String, displayId: Int) {
        val agent = connect()
        val server = ShizukuService.get() ?: throw IllegalStateException(shizukuStatus().message)
        withContext(Dispatchers.IO) {
            server.newProcess(arrayOf("am", "start", "--display", displayId.toString(), "-n", component), null, null).waitFor()
            agent.setInputTarget(component, displayId)
        }
    }

    /** Has the service write one frame of a display into [file]. */
    suspend fun capture(displayId: Int, file: File, width: Int, height: Int): File {
        val agent = connect()
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or ParcelFileDescriptor.MODE_WRITE_ONLY
            ).use { agent.sendScreenFrame(displayId, it, width, height) }
        }
        return file
    }

    /** Sends one `input` command (tap, swipe, text, keyevent) to a display through the privileged process's shell. */
    suspend fun input(displayId: Int, vararg args: String) {
        connect()
        val server = ShizukuService.get() ?: throw IllegalStateException(shizukuStatus().message)
        withContext(Dispatchers.IO) { server.newProcess(arrayOf("input", "-d", displayId.toString(), *args), null, null).waitFor() }
    }

    /** Runs one agent_display or aether_agent_mode_manage call and returns its JSON result. */
    suspend fun runTool(toolName: String, arguments: String): String {
        val args = JSONObject(arguments.ifBlank { "{}" })
        val result = JSONObject().put("ok", true)
        return try {
            val id by lazy { if (args.has("display_id")) args.getInt("display_id") else uiState.value.displayId ?: throw IllegalStateException("No Agent Mode display is running.") }
            when ((if (toolName == "agent_display") "" else "manage:") + args.optString("action").lowercase()) {
                "start" -> startDisplay(args.optInt("width", 1080), args.optInt("height", 1920), args.optInt("density", 420))
                    .let { result.put("display_id", it.displayId).put("width", it.width).put("height", it.height) }
                "stop", "manage:stop_display" -> stopDisplay(id)
                "tap" -> input(id, "tap", args.getString("x"), args.getString("y"))
                "swipe" -> input(id, "swipe", args.getString("x1"), args.getString("y1"), args.getString("x2"), args.getString("y2"), args.optString("duration_ms", "300"))
                "text" -> input(id, "text", args.getString("text").replace(" ", "%s"))
                "key" -> input(id, "keyevent", args.getString("key"))
                "launch" -> args.getString("target").let { launch(context.packageManager.getLaunchIntentForPackage(it)?.component?.flattenToString() ?: it, id) }
                "screenshot" -> capture(id, File(context.cacheDir, "agent-mode/frame-${System.currentTimeMillis()}.png"), args.optInt("width", 540), args.optInt("height", 960))
                    .let { result.put("preview_path", it.path).put("width", args.optInt("width", 540)).put("height", args.optInt("height", 960)) }
                "status", "manage:refresh_displays" -> result.put("displays", org.json.JSONArray(listDisplays().map {
                    JSONObject().put("display_id", it.displayId).put("name", it.name).put("width", it.width).put("height", it.height) }))
                "manage:request_shizuku_permission" -> requestShizukuPermission()
                else -> if (toolName == "agent_display") throw IllegalArgumentException("Unknown agent_display action: ${args.optString("action")}")
                    else checkAuthorization().let { result.put("status", it.code.name).put("stdout", it.message) }
            }
            result.toString()
        } catch (e: Exception) {
            JSONObject().put("ok", false).put("err", -1).put("errmsg", e.message ?: e.javaClass.simpleName).toString()
        }
    }

    companion object {
        private const val DISPLAY_NAME = "aether-agent-mode"
        private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sbin/su", "/vendor/bin/su")

        /** The first su binary found, or null. */
        @JvmStatic
        fun findSuBinary(manager: SessionManager): String? = SU_PATHS.firstOrNull { File(it).exists() }

        /** Runs a command with a 10-second limit; a failure to start it is reported in launchError. */
        @JvmStatic
        fun runCommand(command: List<String>): RootCommandResult {
            val process = try {
                ProcessBuilder(command).start()
            } catch (e: Exception) {
                return RootCommandResult(-1, 0, "", "", e.message ?: e.javaClass.simpleName, false)
            }
            val stdoutText = StringBuilder()
            val stderrText = StringBuilder()
            val readers = listOf(process.inputStream to stdoutText, process.errorStream to stderrText).map { (stream, sink) ->
                Thread { runCatching { sink.append(stream.bufferedReader().readText()) } }.apply { start() }
            }
            val finished = process.waitFor(10, TimeUnit.SECONDS)
            if (!finished) process.destroy()
            readers.forEach { it.join() }
            val stdout = stdoutText.toString()
            val stderr = stderrText.toString()
            return RootCommandResult(if (finished) process.exitValue() else -1, 0, stdout, stderr, "", !finished)
        }
    }
}
