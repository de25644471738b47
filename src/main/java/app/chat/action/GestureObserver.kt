package app.chat.action

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Hears the pointer gestures that PipelineStep's detectors report: presses and drags. */
interface GestureObserver {
    fun onDown()

    fun onUp()

    fun onStart(offset: Offset)

    fun onStop()

    fun onCancel()

    fun onDrag(dragAmount: Offset)
}

/** Press detector: onDown when a pointer goes down, onUp once every pointer has lifted. */
suspend fun detectPressWithObserver(scope: PointerInputScope, observer: GestureObserver) {
    scope.awaitEachGesture {
        awaitFirstDown()
        observer.onDown()
        awaitAllPointersUp()
        observer.onUp()
    }
}
