/*
 * Runs shell commands for the agent inside a bundled Alpine Linux root filesystem under proot,
 * returning each result as a JSON string. prepareRootfs unpacks the filesystem once.
 * processBuilder combines it with environment() to launch /bin/sh -c through the system linker,
 * with the workspace, /dev, /proc and /sys bound in. Background runs live in the shared runs map
 * keyed by id, and describeRun turns a run's process state and the tails of its stdout and stderr
 * files into the reply that the output and stop paths return. errorResponse, unavailableResult and
 * startFailure share one failure shape with ok false and err -1, while prepareRootfs throws
 * instead.
 */
package app.alpine

import android.content.Context
import android.os.Build
import app.agent.AlpineEnvironmentVariable
import app.agent.ShellEnvironment
import app.runtime.RuntimeState
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The bundled Alpine runtime: a rootfs unpacked into the app's files, entered through proot
 * (started by the system linker), with the workspace bound at /workspace. Runs are kept by id.
 * [variables] gives the variables set on the Alpine page, set in each shell's environment.
 */
class AlpineRuntime(@JvmField val context: Context, private val variables: () -> List<AlpineEnvironmentVariable> = { emptyList() }) : AlpineHost {

    // Its value field is what every JSON reply built here reports as "runtime".
    @JvmField val environment: ShellEnvironment = ShellEnvironment.Alpine
    @JvmField val dataDir: File = File(context.filesDir, "runtimes/alpine")
    // Same directory as dataDir. The rootfs, the temporary tar, the tmp directory and proot's host
    // working directory all sit under it.
    @JvmField val baseDir: File = dataDir
    @JvmField val rootfsDir: File = File(dataDir, "rootfs")
    @JvmField val workspaceDir: File = File(context.filesDir, "workspace")
    // The proot executable ships as a native library, so it lands in nativeLibraryDir.
    // processBuilder starts it through /system/bin/linker64 rather than executing the file itself.
    @JvmField val prootBinary: File = File(context.applicationInfo.nativeLibraryDir ?: "", "libproot.so")
    // Passed to proot through the PROOT_LOADER variable in environment().
    @JvmField val loaderBinary: File = File(context.applicationInfo.nativeLibraryDir ?: "", "libproot_loader.so")
    @JvmField val helperBinary: File = File(context.applicationInfo.nativeLibraryDir ?: "", "libtalloc.so")
    // Matches the /workspace bind target in processBuilder, so paths under it reach workspaceDir
    // on the host.
    @JvmField val workingDir: String = "/workspace"
    @JvmField val defaultWorkingDirectory: String = "/workspace"
    @JvmField val runCounter: AtomicLong = AtomicLong(1)
    // A concurrent map, so lookups such as collectOutput's need no extra locking against other
    // threads that touch it.
    @JvmField val runs: ConcurrentHashMap<String, AlpineRun> = ConcurrentHashMap()

    companion object {
        const val ABI = "arm64-v8a"

        /** What the availability check and the rootfs preparation report when the build holds no rootfs asset. */
        const val MISSING_ASSETS = "This build does not include Alpine proot/rootfs assets."

        // Only the ABI list is checked. A device that lists arm64-v8a anywhere in
        // Build.SUPPORTED_ABIS passes, even when it is not the first entry.
        @JvmStatic
        fun isSupported(host: AlpineRuntime): Boolean = Build.SUPPORTED_ABIS.contains(ABI)

        @JvmStatic
        fun unsupportedResult(host: AlpineRuntime): AvailabilityResult =
            AvailabilityResult(
                host.environment,
                RuntimeState.UnsupportedAbi,
                "Alpine runtime needs an $ABI device; this device supports ${Build.SUPPORTED_ABIS.joinToString()}.",
            )

        /** Whether the APK carries a rootfs archive and the proot binaries. */
        @JvmStatic
        fun hasBundledAssets(host: AlpineRuntime): Boolean =
            host.prootBinary.isFile && RootfsAssets.rootfsAssets.any { asset ->
                runCatching { host.context.assets.open(asset.path).close() }.isSuccess
            }

        // The common failure shape: ok false, err -1 and the message in errmsg, tagged with the
        // runtime id.
        @JvmStatic
        fun errorResponse(host: AlpineRuntime, message: String): String =
            JSONObject().put("ok", false).put("runtime", host.environment.value).put("err", -1).put("errmsg", message).toString()

        @JvmStatic
        fun errorJson(host: AlpineRuntime, message: String): String = errorResponse(host, message)

        // Reads the whole file into memory and keeps only its last [bytes] bytes; a missing or
        // unreadable file yields an empty string. For a 20000-byte file and 12288 bytes, it
        // decodes bytes 7712 to 19999. A multi-byte UTF-8 character cut at the start decodes to a
        // replacement character.
        private fun tail(file: File, bytes: Int): String {
            val data = runCatching { file.readBytes() }.getOrElse { ByteArray(0) }
            return if (data.size <= bytes) String(data, Charsets.UTF_8) else String(data, data.size - bytes, bytes, Charsets.UTF_8)
        }

        /** A run's state and the tail of its output. */
        @JvmStatic
        fun describeRun(host: AlpineRuntime, run: AlpineRun, tailBytes: Int): String {
            val process = run.process
            val running = process != null && process.isAlive
            // exit_code stays -1 while the process is absent or still alive. exitValue throws on a
            // live process, so it is called only once isAlive is false.
            val exitCode = if (process == null || running) -1 else process.exitValue()
            // ok is true only for a finished process that exited with 0. duration_ms is measured
            // from the start to the moment of each call.
            return JSONObject()
                .put("ok", !running && exitCode == 0)
                .put("runtime", host.environment.value)
                .put("run_id", run.runId)
                .put("command", run.command)
                .put("working_directory", run.workingDirectory)
                .put("running", running)
                .put("stopped", run.cancelled)
                .put("duration_ms", System.currentTimeMillis() - run.startedAtMillis)
                .put("stdout", tail(run.stdoutFile, tailBytes))
                .put("stderr", tail(run.stderrFile, tailBytes))
                .put("exit_code", exitCode)
                .toString()
        }

        // A zero or negative outputBytes falls back to a 12288-byte tail. The reply's stopped flag
        // is forced true whatever run.cancelled holds.
        @JvmStatic
        fun stopResponse(host: AlpineRuntime, run: AlpineRun, outputBytes: Int): String =
            JSONObject(describeRun(host, run, if (outputBytes > 0) outputBytes else 12288)).put("stopped", true).toString()
    }

    override fun getId(): ShellEnvironment = environment

    override fun homeDirectory(): String = "/root"

    override fun workspaceDirectory(): String = workingDir

    /** Checks support, assets and the unpacked rootfs on the IO dispatcher. */
    suspend fun checkAvailability(): AvailabilityResult =
        suspendCoroutineUninterceptedOrReturn<Any?> { o9.d0_2.D(Dispatchers.IO, RuntimeCheckCoroutine(this, null, 0), it) } as AvailabilityResult

    /** Deletes the runtime's data; reports it not installed. */
    suspend fun reset(): AvailabilityResult =
        suspendCoroutineUninterceptedOrReturn<Any?> { o9.d0_2.D(Dispatchers.IO, RuntimeCheckCoroutine(this, null, 1), it) } as AvailabilityResult

    /** Unpacks the bundled rootfs into [rootfsDir] when it is not there yet. */
    fun prepareRootfs() {
        // The release file marks a finished unpack. When a previous tar failed before writing it,
        // the next call unpacks again into the same directory.
        if (File(rootfsDir, "etc/alpine-release").exists()) return
        rootfsDir.mkdirs()
        // Takes the first listed rootfs asset that can be opened. With none, error throws an
        // IllegalStateException carrying MISSING_ASSETS.
        val asset = RootfsAssets.rootfsAssets.firstOrNull { runCatching { context.assets.open(it.path).close() }.isSuccess }
            ?: error(MISSING_ASSETS)
        // The external tar is given a file path, so the asset is first copied to a plain tar file,
        // gunzipped on the way when marked compressed.
        val archive = File(baseDir, "rootfs-download.tar")
        context.assets.open(asset.path).use { input ->
            (if (asset.compressed) java.util.zip.GZIPInputStream(input) else input).use { data ->
                archive.outputStream().use { data.copyTo(it) }
            }
        }
        // stderr is merged into stdout so one stream carries all of tar's output.
        val process = ProcessBuilder("tar", "-xf", archive.absolutePath, "-C", rootfsDir.absolutePath).redirectErrorStream(true).start()
        // Drains that output before waitFor. Otherwise a full pipe could block tar, and waitFor
        // would never return.
        process.inputStream.readBytes()
        val exitCode = process.waitFor()
        // Deleted before the exit check, so the archive is removed on failure too.
        archive.delete()
        if (exitCode != 0) error("Could not unpack the Alpine rootfs (tar exit code $exitCode).")
    }

    // Creates the host workspace and the tmp directory that PROOT_TMP_DIR names.
    fun prepareWorkspace() {
        workspaceDir.mkdirs()
        File(baseDir, "tmp").mkdirs()
    }

    suspend fun ensureReady() {
        // Unpacking does blocking file and process work, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { prepareRootfs() }
    }

    /** Environment of a shell inside the rootfs. */
    fun environment(): Map<String, String> =
        linkedMapOf(
            "HOME" to "/root",
            "USER" to "root",
            "PATH" to "/usr/local/sbin:/usr/local/bin:/usr/sbin:/usr/bin:/sbin:/bin",
            "TERM" to "xterm-256color",
            "LANG" to "C.UTF-8",
            "TMPDIR" to "/tmp",
            "PROOT_TMP_DIR" to File(baseDir, "tmp").absolutePath,
            "PROOT_LOADER" to loaderBinary.absolutePath,
        ).apply { variables().forEach { put(it.name, it.value) } }

    /** proot through the system linker, running [command] with /bin/sh in [workingDirectory]. */
    fun processBuilder(command: String, workingDirectory: String): ProcessBuilder {
        // The linker runs the proot library as a program. -0 gives the shell root identity, -r
        // makes rootfsDir its root, and each -b binds a host path, with workspaceDir appearing as
        // /workspace. -w sets the start directory inside the rootfs. directory(baseDir) only sets
        // proot's own host working directory.
        val builder =
            ProcessBuilder(
                "/system/bin/linker64",
                prootBinary.absolutePath,
                "-0",
                "-r",
                rootfsDir.absolutePath,
                "-b",
                "${workspaceDir.absolutePath}:/workspace",
                "-b",
                "/dev",
                "-b",
                "/proc",
                "-b",
                "/sys",
                "-w",
                workingDirectory,
                "/bin/sh",
                "-c",
                command,
            ).directory(baseDir)
        // The inherited app environment is overlaid with environment(). There, the Alpine page
        // variables are put after the defaults, so one named PATH or HOME replaces the default
        // value.
        builder.environment().putAll(environment())
        return builder
    }

    // Same shape as errorResponse, plus the command, directory and availability status. A blank
    // availability message becomes a generic not-ready text.
    fun unavailableResult(command: String, workingDirectory: String, availability: AvailabilityResult): String =
        JSONObject()
            .put("ok", false)
            .put("runtime", environment.value)
            .put("command", command)
            .put("working_directory", workingDirectory)
            .put("status", availability.status.name)
            .put("exit_code", -1)
            .put("err", -1)
            .put("errmsg", availability.message.ifBlank { "Alpine runtime is not ready." })
            .toString()

    // Failure reply for a run that could not start, echoing its run_id alongside the command and
    // directory.
    fun startFailure(command: String, workingDirectory: String, runId: String, message: String): String =
        JSONObject()
            .put("ok", false)
            .put("runtime", environment.value)
            .put("run_id", runId)
            .put("command", command)
            .put("working_directory", workingDirectory)
            .put("exit_code", -1)
            .put("err", -1)
            .put("errmsg", message)
            .toString()

    // Throws IllegalThreadStateException while the process is still running, unlike describeRun,
    // which checks isAlive first.
    fun exitCodeOf(process: Process): Int = process.exitValue()

    fun failureResult(message: String): String = errorResponse(this, message)

    /** Waits for a background run's process to end. */
    fun watchRun(run: AlpineRun, runs: Map<String, AlpineRun>) {
        // Blocks the calling thread until the process exits. runCatching swallows an interruption,
        // and nothing here removes the run from the map.
        runCatching { run.process?.waitFor() }
    }

    fun readOutput(run: AlpineRun, tailBytes: Int): String = describeRun(this, run, tailBytes)

    // An id not in runs gives an error reply naming that id instead of throwing.
    fun collectOutput(runId: String, tailBytes: Int): String =
        runs[runId]?.let { readOutput(it, tailBytes) } ?: errorResponse(this, "Unknown Alpine run_id: $runId")

    // The command and its wait both block, so they run on the IO dispatcher.
    override suspend fun runWithTimeout(command: String, workingDirectory: String, timeoutMs: Long): String =
        withContext(Dispatchers.IO) { execCoroutine(workingDirectory, command, timeoutMs) }

    /** The bash tool: [command] is the tool's JSON arguments. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun runWithLock(command: String, onOwnerDied: Function2<*, *, *>?): String =
        withContext(Dispatchers.IO) { runCoroutine(this, command, onOwnerDied as (suspend (String) -> Unit)?) }

    /** The bash kill tool. */
    override suspend fun stopRun(runId: String): String {
        // The parameter carries the tool's JSON arguments, not a bare id. Text that does not parse
        // returns an error reply before any lookup.
        val args = runCatching { JSONObject(runId) }.getOrNull() ?: return errorResponse(this, "Arguments were not valid JSON.")
        // Reads run_id and falls back to runId when the first is missing or blank.
        val id = args.optString("run_id").ifBlank { args.optString("runId") }
        // 12288 is the output tail size for the stop reply, the same fallback stopResponse uses.
        return withContext(Dispatchers.IO) { RunCommandContinuation(id, this@AlpineRuntime, 12288).invoke(this) }
    }

    /** The bash output tool. */
    override suspend fun prepareRuntime(runId: String): String =
        withContext(Dispatchers.IO) { RunCommandContinuation(this@AlpineRuntime, runId).invoke(this) }

    /** A run's output by id. */
    override suspend fun readFile(columnName: String, n: Int): String = collectOutput(columnName, n)
}
