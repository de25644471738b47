/*
 * Runs agent tool calls as shell commands and returns each answer as a JSON string. An instance
 * made with the secondary constructor serves the file tools (read, write, edit, ls, grep, find,
 * glob, image analysis, uploads). Most of these parse their arguments, resolve paths against the
 * host's workspace or home, build a single-quoted script, run it through sh, and turn a nonzero
 * exit code into an ok=false result built from stderr. An instance made with the primary
 * constructor instead carries a bash call in argsJson, and run hands that call to CommandBridge
 * for workspace preparation, execution and reporting. The file tools call shell!!(), so they need
 * the secondary constructor.
 */
package app.commands

import java.util.concurrent.CancellationException
import app.alpine.AlpineHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Internal adapter for command execution. */
class CommandRunner(
  private val bridge: CommandBridge,
  private val onUpdate: CreditUpdateListener?,
  private val argsJson: String,
  completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> String {

  /**
   * Null unless the secondary constructor ran. It is a factory, so each tool call asks it for the
   * host anew.
   */
  private var shell: (() -> AlpineHost)? = null
  /**
   * Stands in for `~` when resolve expands paths. It is empty under the primary constructor, which
   * never resolves paths.
   */
  private var binDirectory: String = ""

  /**
   * The file-tool runner: read, write, edit, ls, grep and find run as shell commands on the host
   * [shell] gives, relative paths under its workspace and `~` under [binDirectory] (its home).
   */
  constructor(shell: () -> AlpineHost, binDirectory: String) : this(CommandBridge(), null, "") {
    this.shell = shell
    this.binDirectory = binDirectory
  }

  /**
   * Lets the runner be passed as a suspend (CoroutineScope) -> String. The scope is ignored and
   * only the bash path in run is taken.
   */
  override suspend fun invoke(scope: CoroutineScope): String = run()

  /**
   * Every file tool reports failure in this shape, with err fixed at -1, so callers can test "ok"
   * alone.
   */
  private fun fileError(message: String): String =
    JSONObject().put("ok", false).put("err", -1).put("errmsg", message).toString()

  /**
   * Closes the quote around each embedded single quote, adds an escaped quote, and reopens it, so
   * the shell sees the text literally. For example, it's becomes 'it'\''s'.
   */
  private fun quote(text: String): String = "'" + text.replace("'", "'\\''") + "'"

  /**
   * With binDirectory "/home/u" and workspace "/w/": "~/a" gives "/home/u/a", "src/" gives
   * "/w/src", "." gives "/w", and "/" shrinks to "" and comes back as "/". Any other `~` form,
   * such as "~x", is treated as a relative path.
   */
  private fun resolve(host: AlpineHost, path: String): String {
    val expanded = when {
      path == "~" -> binDirectory
      path.startsWith("~/") -> binDirectory + path.removePrefix("~")
      else -> path
    }
    val absolute = if (expanded.startsWith("/")) expanded else host.workspaceDirectory().trimEnd('/') + "/" + expanded
    return absolute.removeSuffix("/.").removeSuffix("/").ifEmpty { "/" }
  }

  /** Runs [script] on the host in its workspace; the host's JSON result (stdout, stderr, exit_code). */
  private suspend fun sh(host: AlpineHost, script: String): JSONObject =
    JSONObject(host.runWithTimeout(script, host.workspaceDirectory(), 60_000L) as String)

  /**
   * Picks the trimmed stderr first, then the host's errmsg, and only then the caller's fallback
   * text.
   */
  private fun failure(result: JSONObject, fallback: String): String =
    fileError(result.optString("stderr").trim().ifBlank { result.optString("errmsg").ifBlank { fallback } })

  /**
   * Returns the first key whose trimmed value is non-blank, such as "path" before "file_path", or
   * "" when none is.
   */
  private fun pathArg(json: JSONObject, vararg keys: String): String =
    keys.map { json.optString(it).trim() }.firstOrNull { it.isNotBlank() }.orEmpty()

  /**
   * Returns null instead of throwing, so each tool can answer bad JSON with its own error result.
   */
  private fun parse(argumentsJson: String): JSONObject? = runCatching { JSONObject(argumentsJson) }.getOrNull()

  /** read: a file's lines from the 0-based offset, at most limit of them. */
  suspend fun messageConstructor(argumentsJson: String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val raw = pathArg(json, "path", "file_path")
    if (raw.isBlank()) return fileError("Missing required 'path' argument.")
    val path = resolve(host, raw)
    val offset = json.optInt("offset", 0).coerceAtLeast(0)
    val limit = json.optInt("limit", 0)
    // The test exits 2 with its own message when the path is not a regular file, so failure
    // reports "File not found" instead of tail's error.
    val script = "[ -f ${quote(path)} ] || { echo \"File not found: \"${quote(path)} >&2; exit 2; }; " +
      "tail -n +${offset + 1} ${quote(path)}" + (if (limit > 0) " | head -n $limit" else "")
    val result = sh(host, script)
    if (result.optInt("exit_code", -1) != 0) return failure(result, "Couldn't read $path.")
    val content = result.optString("stdout")
    // line_count ignores one trailing newline: "a\nb\n" splits into three pieces but counts as 2,
    // the same as "a\nb".
    return JSONObject().put("ok", true).put("path", path).put("offset", offset)
      .put("line_count", if (content.isEmpty()) 0 else content.lines().size - if (content.endsWith("\n")) 1 else 0).put("content", content).toString()
  }

  /** write: replaces the file with content, creating its folders. */
  suspend fun lambda(argumentsJson: String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val raw = pathArg(json, "path", "file_path")
    if (raw.isBlank()) return fileError("Missing required 'path' argument.")
    val path = resolve(host, raw)
    val content = json.optString("content")
    // Missing content writes an empty file.
    val result = sh(host, writeScript(path, content))
    if (result.optInt("exit_code", -1) != 0) return failure(result, "Couldn't write $path.")
    // bytes is the UTF-8 size, so "é" counts 2.
    return JSONObject().put("ok", true).put("path", path).put("bytes", content.toByteArray(Charsets.UTF_8).size).toString()
  }

  private fun writeScript(path: String, content: String): String {
    // Base64 carries any content through the shell intact, and printf '%s' adds no trailing
    // newline. The decoded file matches content byte for byte.
    val encoded = java.util.Base64.getEncoder().encodeToString(content.toByteArray(Charsets.UTF_8))
    // The && chain skips the write when the parent folder can't be made.
    return "mkdir -p \"\$(dirname ${quote(path)})\" && printf '%s' ${quote(encoded)} | base64 -d > ${quote(path)}"
  }

  /** An attachment's copy: [bytes] written under a free name in the workspace's uploads folder ("a-1.txt" beside "a.txt"); its path below the workspace. */
  suspend fun upload(name: String, bytes: ByteArray): String {
    val host = shell!!()
    // "a.txt" gives base "a" and extension ".txt". A name with no dot keeps the whole name as base
    // and gets no extension.
    val base = name.substringBeforeLast('.')
    val extension = name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
    val encoded = java.util.Base64.getEncoder().encodeToString(bytes)
    // The loop tries uploads/a.txt, then uploads/a-1.txt, uploads/a-2.txt and so on until a name
    // is free. It then prints that name, which is relative because sh runs in the workspace.
    val result = sh(host, "mkdir -p uploads && f=${quote("uploads/$name")} && n=1 && while [ -e \"\$f\" ]; do " +
      "f=${quote("uploads/$base-")}\$n${quote(extension)}; n=\$((n+1)); done && printf '%s' ${quote(encoded)} | base64 -d > \"\$f\" && printf '%s' \"\$f\"")
    // Unlike the tools, this signals failure by throwing IOException, not by returning an error
    // JSON.
    if (result.optInt("exit_code", -1) != 0) throw java.io.IOException(result.optString("stderr").trim().ifBlank { "Couldn't copy $name." })
    return result.optString("stdout")
  }

  /** edit: applies [TextEdit]s in order (an "edits" array, or one oldText/newText); each old text must occur once. */
  suspend fun constructor(argumentsJson: String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val raw = pathArg(json, "path", "file_path")
    if (raw.isBlank()) return fileError("Missing required 'path' argument.")
    val path = resolve(host, raw)
    val array = json.optJSONArray("edits")
    // Array items that are not objects become empty edits, and these are then rejected for their
    // empty oldText.
    val edits = if (array != null) (0 until array.length()).map { array.optJSONObject(it) ?: JSONObject() }.map { TextEdit(it.optString("oldText"), it.optString("newText")) }
      else listOf(TextEdit(json.optString("oldText"), json.optString("newText")))
    if (edits.isEmpty() || edits.any { it.oldText.isEmpty() }) return fileError("Missing required 'oldText' argument.")
    // The file is read as base64 so its exact bytes survive the trip through stdout and JSON.
    val read = sh(host, "[ -f ${quote(path)} ] || { echo \"File not found: \"${quote(path)} >&2; exit 2; }; base64 ${quote(path)}")
    if (read.optInt("exit_code", -1) != 0) return failure(read, "Couldn't read $path.")
    // The MIME decoder accepts the line breaks that base64 puts in its output.
    var text = String(java.util.Base64.getMimeDecoder().decode(read.optString("stdout").trim()), Charsets.UTF_8)
    // Each edit sees the text left by the ones before it. The file is written only after every
    // edit passes, so a failing edit leaves it untouched.
    for (edit in edits) {
      // Overlapping matches count: "aa" occurs twice in "aaa" and is refused. Text shorter than
      // oldText has no windows and counts 0.
      val count = text.windowed(edit.oldText.length, 1).count { it == edit.oldText }
      if (count == 0) return fileError("oldText was not found in $path: ${edit.oldText}")
      if (count > 1) return fileError("oldText occurs $count times in $path; add context: ${edit.oldText}")
      // Kotlin's String overload replaces literally, so oldText is not read as a regex.
      text = text.replaceFirst(edit.oldText, edit.newText)
    }
    val result = sh(host, writeScript(path, text))
    if (result.optInt("exit_code", -1) != 0) return failure(result, "Couldn't write $path.")
    // replacements equals the number of edits, because each edit replaced exactly one occurrence.
    return JSONObject().put("ok", true).put("path", path).put("replacements", edits.size).toString()
  }

  /** ls: a folder's entries, folders marked with a trailing slash. */
  suspend fun valueHandleGetAndSet(argumentsJson: String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val path = resolve(host, pathArg(json, "path", "dir").ifBlank { host.workspaceDirectory() })
    // -1 lists one entry per line, -A adds hidden entries without . and .., and -p adds the
    // trailing slash to folders.
    val result = sh(host, "[ -d ${quote(path)} ] || { echo \"Directory not found: \"${quote(path)} >&2; exit 2; }; ls -1Ap ${quote(path)}")
    if (result.optInt("exit_code", -1) != 0) return failure(result, "Couldn't list $path.")
    val entries = JSONArray()
    result.optString("stdout").lines().filter { it.isNotBlank() }.forEach { entries.put(it) }
    return JSONObject().put("ok", true).put("path", path).put("entries", entries).toString()
  }

  /** grep: matching lines (file:line:text) under a file or folder. */
  suspend fun valueHandleSet(argumentsJson: String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val pattern = json.optString("pattern")
    if (pattern.isEmpty()) return fileError("Missing required 'pattern' argument.")
    val path = resolve(host, pathArg(json, "path").ifBlank { host.workspaceDirectory() })
    // Paging defaults to 100 matches with none skipped. With skipped 20 and limit 10, matches 21
    // to 30 come back.
    val limit = json.optInt("limit", 100).coerceAtLeast(1)
    val skipped = json.optInt("skipped", 0).coerceAtLeast(0)
    val flags = buildString {
      append("-rn")
      // literal searches fixed strings (-F). Otherwise the pattern is an extended regex (-E).
      if (json.optBoolean("literal", false)) append(" -F") else append(" -E")
      if (json.optBoolean("ignore_case", false)) append(" -i")
      json.optString("glob").takeIf { it.isNotBlank() }?.let { append(" --include=").append(quote(it)) }
    }
    // grep's status is saved in s before the existence test can overwrite it. A missing path then
    // reports "Path not found". Status 1 (no match) still succeeds with an empty list, and only
    // statuses above 1 fail.
    val result = sh(host, "out=\$(grep $flags -e ${quote(pattern)} -- ${quote(path)}); s=\$?; " +
      "[ -e ${quote(path)} ] || { echo \"Path not found: \"${quote(path)} >&2; exit 2; }; " +
      "[ \$s -le 1 ] || exit \$s; printf '%s\\n' \"\$out\" | tail -n +${skipped + 1} | head -n $limit")
    if (result.optInt("exit_code", -1) != 0) return failure(result, "Couldn't search $path.")
    val matches = JSONArray()
    // An empty grep output still prints one newline, and that blank line is dropped here.
    // match_count counts only the paged lines.
    result.optString("stdout").lines().filter { it.isNotEmpty() }.forEach { matches.put(it) }
    return JSONObject().put("ok", true).put("path", path).put("match_count", matches.length()).put("matches", matches).toString()
  }

  /** find: paths under root by name glob and type, newest first when sort_by_mtime is set. */
  suspend fun visitMethod(argumentsJson: String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val root = resolve(host, pathArg(json, "root", "path").ifBlank { host.workspaceDirectory() })
    // A max_results below 1 becomes 1. max_depth is applied only when the key is present, and a
    // type other than "file" or "directory" adds no type filter.
    val maxResults = json.optInt("max_results", 200).coerceAtLeast(1)
    val filters = buildString {
      if (json.has("max_depth")) append(" -maxdepth ").append(json.optInt("max_depth"))
      when (json.optString("type")) {
        "file" -> append(" -type f")
        "directory" -> append(" -type d")
      }
      json.optString("name").takeIf { it.isNotBlank() }?.let { append(" -name ").append(quote(it)) }
      // Hidden entries below the root are left out; the root's own path may hold hidden folders.
      if (!json.optBoolean("include_hidden", false)) append(" ! -path ").append(quote("$root/.*")).append(" ! -path ").append(quote("$root/*/.*"))
    }
    // Each path gets its modification time in epoch seconds as a prefix. The lines are then sorted
    // numerically in reverse and the prefix is cut, so head keeps the newest.
    val sort = if (json.optBoolean("sort_by_mtime", false)) {
      " | while IFS= read -r f; do echo \"\$(stat -c %Y \"\$f\") \$f\"; done | sort -rn | cut -d' ' -f2-"
    } else " | sort"
    val result = sh(host, "[ -d ${quote(root)} ] || { echo \"Directory not found: \"${quote(root)} >&2; exit 2; }; " +
      "find ${quote(root)} -mindepth 1$filters$sort | head -n $maxResults")
    if (result.optInt("exit_code", -1) != 0) return failure(result, "Couldn't search $root.")
    val paths = JSONArray()
    result.optString("stdout").lines().filter { it.isNotEmpty() }.forEach { paths.put(it) }
    return JSONObject().put("ok", true).put("root", root).put("paths", paths).toString()
  }

  /** glob: the files under path (the workspace when none is given) whose path below it matches the glob pattern, sorted. */
  suspend fun glob(argumentsJson: String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val pattern = json.optString("pattern")
    if (pattern.isBlank()) return fileError("Missing required 'pattern' argument.")
    val root = resolve(host, pathArg(json, "path").ifBlank { host.workspaceDirectory() })
    val matcher = java.nio.file.FileSystems.getDefault().getPathMatcher("glob:$pattern")
    val result = sh(host, "[ -d ${quote(root)} ] || { echo \"Directory not found: \"${quote(root)} >&2; exit 2; }; find ${quote(root)} -mindepth 1 -type f | sort")
    if (result.optInt("exit_code", -1) != 0) return failure(result, "Couldn't search $root.")
    val paths = JSONArray()
    // Matching is done against the path below root: "/w/src/a.kt" with root "/w" is tested as
    // "src/a.kt".
    result.optString("stdout").lines().filter { it.isNotEmpty() && matcher.matches(java.nio.file.Paths.get(it.removePrefix("$root/"))) }.forEach { paths.put(it) }
    return JSONObject().put("ok", true).put("path", root).put("paths", paths).toString()
  }

  /** analyze_image: the image file's MIME type, bytes (base64) and the prompt go to [ask]; its answer is the result's stdout. */
  suspend fun analyzeImage(argumentsJson: String, ask: suspend (String, String, String) -> String): String {
    val json = parse(argumentsJson) ?: return fileError("Arguments were not valid JSON.")
    val host = shell!!()
    val raw = pathArg(json, "file_path", "path")
    if (raw.isBlank()) return fileError("Missing required 'file_path' argument.")
    val path = resolve(host, raw)
    val read = sh(host, "[ -f ${quote(path)} ] || { echo \"File not found: \"${quote(path)} >&2; exit 2; }; base64 ${quote(path)}")
    if (read.optInt("exit_code", -1) != 0) return failure(read, "Couldn't read $path.")
    // The whitespace is stripped because base64 breaks its output into lines.
    val answer = ask(app.agent.ToolRegistry.mimeTypeFor(path), read.optString("stdout").filterNot { it.isWhitespace() },
      json.optString("prompt").ifBlank { "Describe this image." })
    return JSONObject().put("ok", true).put("path", path).put("stdout", answer).toString()
  }

  suspend fun run(): String {
    val parsed = runCatching { JSONObject(argsJson) }
    if (parsed.isFailure) {
      return bridge.error("Arguments were not valid JSON.")
    }
    val json = parsed.getOrThrow()
    val command = json.optString("command")
    // The working directory is taken from working_directory, then workingDirectory, then workdir.
    // It falls back to a fixed home path when all three are blank.
    val rawWorkingDirectory = json.optString("working_directory").ifBlank {
      json.optString("workingDirectory")
    }.ifBlank { json.optString("workdir") }
    val workingDirectory = bridge.expandPath(
      rawWorkingDirectory.ifBlank { "/data/data/com.termux/files/home" },
    )

    if (command.isBlank()) {
      return bridge.error("Missing required 'command' argument.")
    }

    // The id combines the current millisecond with the counter's next value, so runs started in
    // the same millisecond still get different ids.
    val invocationId = "run-${System.currentTimeMillis()}-${RequestIds.counter.getAndIncrement()}"

    // Stop before running if the workspace directory couldn't be prepared.
    bridge.prepareWorkspace(workingDirectory)?.let { preparation ->
      return bridge.finishOutput(
        command = command,
        workingDirectory = workingDirectory,
        invocationId = invocationId,
        message = preparation.optString("errmsg").ifBlank {
          "Couldn't prepare the workspace directory before running the bash command."
        },
        hint = preparation.optString("hint"),
        stdout = preparation.optString("stdout"),
        stderr = preparation.optString("stderr"),
      )
    }

    // This runs only after preparation has succeeded.
    bridge.checkWorkspace()

    return try {
      val start = System.currentTimeMillis()

      val command2 = bridge.buildCommand(
        invocationId = invocationId,
        command = command,
        workingDirectory = workingDirectory,
      )
      val inner = bridge.execute(
        command2,
        command,
        workingDirectory,
        invocationId,
      )
      // A background run returns at once; its output is read later with fetch_bash_output.
      if (json.optString("mode") == "background") bridge.describe(inner, CommandBridge.OUTPUT_LIMIT)
      else bridge.reportResult(inner, invocationId, start, onUpdate, json.optLong("timeout", CommandBridge.FOREGROUND_WAIT_MS))
    } catch (e: CancellationException) {
      // Best-effort cleanup of the cancelled run; failures are ignored.
      runCatching {
        // NonCancellable lets the cleanup suspend even though the coroutine is already cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
          bridge.rootSetupTask(invocationId)
        }
      }
      // Rethrowing keeps the cancellation propagating to the caller.
      throw e
    }
  }
}
