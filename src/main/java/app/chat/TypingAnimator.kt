package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun MutableState<String>.typeOut(fullText: String) {
    if (fullText.isBlank()) {
        value = ""
        return
    }
    // Text that extends the shown prefix keeps typing from there.
    if (!fullText.startsWith(value)) value = ""
    while (value.length < fullText.length) {
        val next = minOf(fullText.length, value.length + 3)
        value = fullText.substring(startIndex = 0, endIndex = next)
        delay(18L)
    }
}

internal suspend fun MutableState<Boolean>.revealAfterReading(text: String) {
    value = false
    var total = 0L
    for (segment in splitSegments(text)) {
        total += segmentDurationMillis(segment)
    }
    // Clamped, then 800 added: 200 gives 1800ms, 5000 gives 4100ms.
    delay(total.coerceIn(1000L, 3300L) + 800L)
    value = true
}

/** The words of [text], the units the reading time is counted in. */
internal fun splitSegments(text: String): List<String> = text.split(Regex("\\s+")).filter { it.isNotEmpty() }

/** The time a reader takes for one word (240 words a minute). */
internal fun segmentDurationMillis(segment: String): Long = 250L
