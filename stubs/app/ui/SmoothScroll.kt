// Stand-in for androidx.compose.foundation.gestures.animateScrollBy on a ScrollState (invented name app.ui.smoothScrollBy); without frames the scroll lands at once.
package app.ui

import androidx.compose.foundation.ScrollState

suspend fun ScrollState.smoothScrollBy(value: Int): Float = dispatchRawDelta(value.toFloat())
