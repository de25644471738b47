// Stand-in for androidx.compose.ui.platform.AndroidPlatformTextInputSession (shortened name b2.d1_2): I is its view; a is startInputMethod, which holds the request until cancelled (no keyboard here).
package b2

import kotlinx.coroutines.awaitCancellation

class d1_2(@JvmField val I: android.view.View?) {
    suspend fun a(request: Any?): Nothing = awaitCancellation()
}
