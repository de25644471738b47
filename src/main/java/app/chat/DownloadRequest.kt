package app.chat

/** A file link the user chose to save: [source] is the link as clicked; the save picker's result receives it. */
data class DownloadRequest(val source: String)
