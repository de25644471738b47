/*
 * Smoothly scrolls a scroll state the remaining distance to its end.
 */
package app.chat

import androidx.compose.foundation.ScrollState
import app.ui.smoothScrollBy

internal suspend fun ScrollState.scrollToBottom() {
    if (maxValue > 0) {
        smoothScrollBy(maxValue - value)
    }
}
