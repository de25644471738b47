/*
 * Installs a skill from either a document tree or a zip file picked through the storage framework.
 * Each path copies or extracts the content into a fresh staging directory, locates the skill root
 * there and hands it to installSkill with a SkillSource that records the origin. Any exception,
 * including a failed cast or a missing stream, becomes a failed Result through runCatching.
 */
package app.agent

import android.net.Uri
import android.provider.DocumentsContract
import com.zhousl.aether.AetherApplication
import documents.queryColumn
import host.HostRequestRouter
import java.io.File
import app.agent.SkillCatalog as AppSettings

internal suspend fun importSkillFromTree(
    appImpl: AppSettings,
    treeUri: Uri,
    originLabel: String,
): Result<InstalledSkill> =
    runCatching {
        val stagingRoot: File = appImpl.createStagingDir()

        // The staging directory is removed whether or not the install succeeds.
        try {
            // The cast throws if the application is not an AetherApplication, and runCatching
            // reports that as a failure.
            val application = appImpl.application as AetherApplication
            // The tree URI points at the whole tree, so its root document id is used to build a
            // URI for the top-level document that the router and the name query act on.
            val documentUri =
                DocumentsContract.buildDocumentUriUsingTree(
                    treeUri,
                    DocumentsContract.getTreeDocumentId(treeUri),
                )
            val bridge = HostRequestRouter(application, 9, documentUri)
            val displayName =
                queryColumn(
                    application,
                    documentUri,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                )
            // When the display name query returns null, the copy lands in a directory called
            // imported-skill inside the staging root.
            val importDir = stagingRoot.resolve(displayName ?: "imported-skill")
            appImpl.copyDocumentTree(
                bridge,
                importDir,
            )
            // The root is searched inside importDir, one level below the staging root, because the
            // tree was copied into that named subdirectory.
            val resolvedRoot = AppSettings.findSkillRoot(importDir, "")
            val src = SkillSource(
                type = SourceType.DocumentTree,
                sourceLabel = originLabel,
                sourceReference = treeUri.toString(),
            )
            appImpl.installSkill(resolvedRoot, src)
        } finally {
            stagingRoot.deleteRecursively()
        }
    }

internal suspend fun importSkillFromZip(
    appImpl: AppSettings,
    zipUri: Uri,
    originLabel: String,
): Result<InstalledSkill> =
    runCatching {
        val stagingRoot: File = appImpl.createStagingDir()

        // The staging directory is removed whether or not the install succeeds.
        try {
            val stream =
                (appImpl.application as AetherApplication).contentResolver.openInputStream(zipUri)
                    ?: throw IllegalStateException("Couldn't open the selected zip file.")
            // The use block closes the input stream once extraction finishes, even if it fails.
            stream.use { AppSettings.extractZip(stagingRoot, it) }
            // The zip is extracted straight into the staging root, so the search starts there.
            val resolvedRoot = AppSettings.findSkillRoot(stagingRoot, "")
            val src = SkillSource(
                type = SourceType.ZipUri,
                sourceLabel = originLabel,
                sourceReference = zipUri.toString(),
            )
            appImpl.installSkill(resolvedRoot, src)
        } finally {
            stagingRoot.deleteRecursively()
        }
    }
