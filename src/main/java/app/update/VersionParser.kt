package app.update

/** Reads version names such as "v1.7.0-beta": their dot-separated parts, and each part's leading number. */
object VersionParser {
    fun segments(version: String): List<String> = version.trim().removePrefix("v").removePrefix("V").split('.')

    /** A part without a leading number counts as 0. */
    fun toNumbers(segments: List<String>): List<Int> = segments.map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
}
