// Stand-in for androidx.compose.foundation.gestures.ForEachGestureKt (shortened name t0.k; also holds Saver as m and Dialog as a): h is awaitEachGesture; no pointer events arrive here, so no gesture starts and it waits until cancelled.
package t0

import kotlinx.coroutines.awaitCancellation

object k {
    @JvmStatic
    suspend fun h(scope: Any?, block: Any?): Unit = awaitCancellation()

    /** androidx.compose.runtime.saveable.Saver(save, restore) (SaverKt.Saver). */
    @JvmStatic
    fun m(save: Any?, restore: Any?): c8.g_2 = c8.g_2(save, 21, restore)

    /** androidx.compose.ui.window.Dialog(onDismissRequest, properties, content): shows the content at once. */
    @JvmStatic
    fun a(onDismissRequest: Any?, properties: Any?, content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer: p0.p_2, changed: Int, defaults: Int) {
        content.invoke(composer, 0)
    }
}
