package documents

import android.content.Context
import android.net.Uri

/** One column of the document at uri, or null when the provider has no row or no value. */
fun queryColumn(context: Context, uri: Uri, column: String): String? =
    runCatching {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    }.getOrNull()
