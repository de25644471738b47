package app.agent

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.agentmode.ActionDispatcher
import app.chat.action.BackgroundTaskLambda
import host.HostRequestRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * The installed agent skills: each one is a copy of its folder under files/skills/<id>, listed in
 * the settings store. Installs come from a document tree, a zip or an address; a session's
 * selected skills are read back as ActiveSkillContext for the request.
 */
class SkillCatalog(@JvmField val application: Application) {
    private val dataStore get() = application.settingsDataStore

    /** Where installed skills are kept. */
    val skillsRoot: File get() = File(application.filesDir, "skills")

    val installedSkills: Flow<List<InstalledSkill>> =
        dataStore.data.map { SkillSerialization.decodeSkills(it[ChatDependencies.installedSkillsKey] ?: "") }

    suspend fun list(): List<InstalledSkill> = installedSkills.first()

    /** A new empty folder for one import; the importer deletes it when done. */
    fun createStagingDir(): File = File(application.cacheDir, "skill-import-${UUID.randomUUID()}").apply { mkdirs() }

    suspend fun installFromTree(treeUri: Uri, originLabel: String): Result<InstalledSkill> =
        importSkillFromTree(this, treeUri, originLabel)

    suspend fun installFromZip(zipUri: Uri, originLabel: String): Result<InstalledSkill> =
        importSkillFromZip(this, zipUri, originLabel)

    /** Fetches a zip or a single SKILL.md from the address and installs it. */
    suspend fun installFromUrl(url: String): Result<InstalledSkill> = runCatching {
        val address = url.trim()
        val stagingRoot = createStagingDir()
        try {
            withContext(Dispatchers.IO) {
                val connection = URL(address).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 30_000
                    connection.readTimeout = 60_000
                    if (connection.responseCode !in 200..299) {
                        throw IllegalStateException("Couldn't download the skill: HTTP ${connection.responseCode}.")
                    }
                    val bytes = connection.inputStream.use { it.readBytes() }
                    // A zip starts with "PK"; anything else is taken as the text of a SKILL.md.
                    if (bytes.size >= 2 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                        extractZip(stagingRoot, bytes.inputStream())
                    } else {
                        File(stagingRoot, SKILL_FILE).writeBytes(bytes)
                    }
                } finally {
                    connection.disconnect()
                }
            }
            installSkill(findSkillRoot(stagingRoot, ""), SkillSource(SourceType.ZipUri, address, address))
        } finally {
            stagingRoot.deleteRecursively()
        }
    }

    /** Copies the documents under the bridge's tree into target, folders included. */
    suspend fun copyDocumentTree(bridge: HostRequestRouter, target: File) {
        withContext(Dispatchers.IO) {
            target.mkdirs()
            val resolver = bridge.context.contentResolver
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(
                bridge.uri, DocumentsContract.getDocumentId(bridge.uri),
            )
            val columns = arrayOf(
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
            )
            val entries = mutableListOf<Triple<String, String, String>>()
            resolver.query(children, columns, null, null, null)?.use { cursor: Cursor ->
                while (cursor.moveToNext()) {
                    entries += Triple(cursor.getString(0), cursor.getString(1) ?: cursor.getString(0), cursor.getString(2) ?: "")
                }
            }
            for ((documentId, displayName, mimeType) in entries) {
                val childUri = DocumentsContract.buildDocumentUriUsingTree(bridge.uri, documentId)
                val file = File(target, displayName)
                if (mimeType == DocumentsContract.Document.MIME_TYPE_DIR) {
                    copyDocumentTree(HostRequestRouter(bridge.context, bridge.kind, childUri), file)
                } else {
                    resolver.openInputStream(childUri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }

    /**
     * Copies the skill folder into the catalog and lists it. A skill whose name is already
     * installed is replaced and keeps its install time.
     */
    suspend fun installSkill(root: File, source: SkillSource): InstalledSkill {
        val skillFile = findSkillFile(root) ?: throw IllegalStateException(MISSING_SKILL_FILE)
        val metadata = parseSkillMetadata(skillFile)
        val id = slug(metadata.name).ifBlank { slug(root.name) }.ifBlank { "skill-${UUID.randomUUID()}" }
        val destination = File(skillsRoot, id)
        withContext(Dispatchers.IO) {
            destination.deleteRecursively()
            root.copyRecursively(destination, overwrite = true)
        }
        val files = destination.walkTopDown().filter { it.isFile }.sortedWith(FileComparator(destination, 0)).toList()
        val classify = ActionDispatcher(5, destination)
        val resources = files.map { classify(it) as SkillResourceEntry }
        val now = System.currentTimeMillis()
        val existing = list().firstOrNull { it.id == id }
        val skill = InstalledSkill(
            id, metadata.name, metadata.description,
            SkillSerialization.defaultActionLabel(metadata.name, metadata.description),
            metadata.license, metadata.version, metadata.metadataJson, metadata.allowedTools,
            destination.absolutePath, File(destination, skillFile.relativeTo(root).path).absolutePath, source,
            checksum(destination, files), existing?.enabled ?: true, existing?.installedAtMillis ?: now, now,
            emptyList<String>(), resources,
        )
        save(list().filterNot { it.id == id } + skill)
        return skill
    }

    /** Unpacks the zip [archive] and installs the skill in it as coming from [source] (ArchiveHashContinuation). */
    suspend fun hashArchive(archive: File?, source: SkillSource?): InstalledSkill {
        val stagingRoot = createStagingDir()
        try {
            withContext(Dispatchers.IO) { archive!!.inputStream().use { extractZip(stagingRoot, it) } }
            return installSkill(findSkillRoot(stagingRoot, ""), source!!)
        } finally {
            stagingRoot.deleteRecursively()
        }
    }

    /** [setEnabled] as a boxed Result (ResultContinuation wraps it): a failed write is the failure. */
    suspend fun saveSettings(skillId: String?, enabled: Boolean?): Any? =
        runCatching { setEnabled(skillId!!, enabled!!) }.let { r -> r.exceptionOrNull()?.let { o8.i_2(it) } ?: r.getOrNull() }

    /** Drops the skill from the list and deletes its folder; an unknown id changes nothing. */
    suspend fun remove(skillId: String) {
        val skills = list()
        val skill = skills.firstOrNull { it.id == skillId } ?: return
        resolveSkillDirectory(skill)?.let { withContext(Dispatchers.IO) { it.deleteRecursively() } }
        save(skills.filterNot { it.id == skillId })
    }

    suspend fun setEnabled(skillId: String, enabled: Boolean) {
        val now = System.currentTimeMillis()
        save(list().map { if (it.id == skillId) InstalledSkill.copy(it, null, enabled, 0L, now, 0x2008) else it })
    }

    /** One stored skill object, read as the stored list reads its entries; an unreadable entry throws. */
    fun parseSkill(json: JSONObject): InstalledSkill =
        SkillSerialization.decodeSkills(org.json.JSONArray().put(json).toString()).single()

    /** Writes the list through the settings store (SkillExportJob, mode 0). */
    @Suppress("UNCHECKED_CAST")
    suspend fun save(skills: List<InstalledSkill>) {
        dataStore.edit(SkillExportJob(skills, null, 0) as suspend (MutablePreferences) -> Unit)
    }

    /** The skill's folder, read from disk with its SKILL.md body and resources. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("loadSkillContext")
    suspend fun loadSkillContext(skill: InstalledSkill): Result<ActiveSkillContext> {
        val boxed = withContext(Dispatchers.IO, BackgroundTaskLambda(this, skill, null, 2) as suspend CoroutineScope.() -> Any?) as o8.j_2
        val failure = o8.j_2.a(boxed.I)
        return if (failure != null) Result.failure(failure) else Result.success(boxed.I as ActiveSkillContext)
    }

    /** The installed folder of the skill, or null when it is not under the catalog folder. */
    fun resolveSkillDirectory(skill: InstalledSkill): File? {
        val path = skill.skillRootPath ?: return null
        val directory = File(path).canonicalFile
        val root = skillsRoot.canonicalFile
        return if (directory.parentFile == root && directory.isDirectory) directory else null
    }

    private fun checksum(root: File, files: List<File>): String {
        val digest = MessageDigest.getInstance("SHA-256")
        for (file in files) {
            digest.update(file.relativeTo(root).invariantSeparatorsPath.toByteArray())
            digest.update(file.readBytes())
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    companion object {
        const val SKILL_FILE = "SKILL.md"
        const val MISSING_SKILL_FILE = "The selected skill does not contain a SKILL.md file."

        /**
         * The folder holding SKILL.md: dir itself (or dir/relativePath), else the shallowest
         * folder below it that has one.
         */
        @JvmStatic
        fun findSkillRoot(dir: File, relativePath: String): File {
            val start = if (relativePath.isBlank()) dir else File(dir, relativePath)
            return start.walkTopDown().filter { it.isDirectory && findSkillFile(it) != null }
                .minByOrNull { it.path.count { c -> c == File.separatorChar } }
                ?: throw IllegalStateException(MISSING_SKILL_FILE)
        }

        /** Unpacks the zip into target; entries that would land outside it are refused. */
        @JvmStatic
        fun extractZip(target: File, input: InputStream) {
            val root = target.canonicalFile
            ZipInputStream(input).use { zip ->
                for (entry in generateSequence(ZipEntrySupplier(zip, 0)).map { it as ZipEntry }) {
                    val file = File(root, entry.name).canonicalFile
                    if (!file.path.startsWith(root.path + File.separator)) {
                        throw IllegalStateException("Zip entry is outside the skill folder: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { zip.copyTo(it) }
                    }
                }
            }
        }

        /** The system prompt followed by each active skill: its name, description, folder, resources and SKILL.md body. */
        @JvmStatic
        fun skillsPrompt(systemPrompt: String, skills: List<*>): String =
            (listOf(systemPrompt) + skills.map { it as ActiveSkillContext }.map { skill ->
                "Active skill \"${skill.name}\": ${skill.description}\nFolder: ${skill.skillRootPath}\n" +
                    "Files: ${skill.resourceEntries.joinToString { (it as SkillResourceEntry).relativePath }}\n\n${skill.bodyMarkdown}"
            }).filter { it.isNotBlank() }.joinToString("\n\n")

        /** The skill's SKILL.md when it lies inside its folder. */
        @JvmStatic
        fun resolveSkillFile(skill: InstalledSkill, directory: File): File? {
            val path = skill.skillMdPath ?: return null
            val file = File(path).canonicalFile
            return if (file.isFile && file.path.startsWith(directory.canonicalPath + File.separator)) file else null
        }

        /**
         * Reads the front matter (between "---" lines) and the body of a SKILL.md. name and
         * description are required; allowed-tools is a list or a space-separated line; metadata
         * is kept as JSON.
         */
        @JvmStatic
        fun parseSkillMetadata(file: File): SkillMetadata {
            val lines = file.readText().replace("\r\n", "\n").lines()
            if (lines.firstOrNull()?.trim() != "---") throw IllegalStateException("SKILL.md has no front matter.")
            val end = lines.drop(1).indexOfFirst { it.trim() == "---" }
            if (end < 0) throw IllegalStateException("SKILL.md front matter is not closed.")
            val header = lines.subList(1, end + 1)
            val body = lines.drop(end + 2).joinToString("\n").trim()
            val values = LinkedHashMap<String, String>()
            val lists = LinkedHashMap<String, MutableList<String>>()
            val nested = LinkedHashMap<String, JSONObject>()
            var current: String? = null
            for (line in header) {
                if (line.isBlank() || line.trimStart().startsWith("#")) continue
                val indented = line.startsWith(" ") || line.startsWith("\t")
                val text = line.trim()
                val key = current
                if (indented && key != null) {
                    if (text.startsWith("- ")) {
                        lists.getOrPut(key) { mutableListOf() } += unquote(text.removePrefix("- "))
                    } else if (text.contains(':')) {
                        nested.getOrPut(key) { JSONObject() }.put(unquote(text.substringBefore(':')), unquote(text.substringAfter(':')))
                    }
                    continue
                }
                current = text.substringBefore(':').trim()
                values[current] = unquote(text.substringAfter(':', ""))
            }
            val name = values["name"].orEmpty()
            val description = values["description"].orEmpty()
            if (name.isBlank() || description.isBlank()) {
                throw IllegalStateException("SKILL.md must have a name and a description.")
            }
            val allowedTools = lists["allowed-tools"]
                ?: values["allowed-tools"].orEmpty().split(' ', ',').map { it.trim() }.filter { it.isNotEmpty() }
            return SkillMetadata(
                name, description, values["license"].orEmpty(), values["compatibility"].orEmpty(), allowedTools,
                (nested["metadata"] ?: JSONObject()).toString(), body,
            )
        }

        private fun findSkillFile(dir: File): File? =
            dir.listFiles()?.firstOrNull { it.isFile && it.name.equals(SKILL_FILE, ignoreCase = true) }

        private fun unquote(value: String): String {
            val text = value.trim()
            return if (text.length >= 2 && (text.first() == '"' && text.last() == '"' || text.first() == '\'' && text.last() == '\'')) {
                text.substring(1, text.length - 1)
            } else {
                text
            }
        }

        private fun slug(text: String): String =
            text.trim().lowercase().replace(Regex("[^a-z0-9._-]+"), "-").trim('-').takeUnless { it == "." || it == ".." }.orEmpty()
    }
}
