package host

import android.content.Context
import android.net.Uri

/**
 * A document of a tree the user granted to the app, read through the context's content
 * resolver. kind is passed on unchanged to the child documents (the skill importer uses 9).
 */
class HostRequestRouter(@JvmField val context: Context, @JvmField val kind: Int, @JvmField val uri: Uri)
