// Stand-in for androidx.compose.material.ripple's Android ripple internals (RippleAlpha, RippleContainer, RippleHostView, the Android ripple effect and RippleNode; invented package ripple): the host view keeps the press it shows.
package ripple

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.DrawModifierNode
import statelayer.RippleStateLayer

class RippleAlpha(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)

/** A value read through `.value`, like a Compose State. */
class ValueSlot<T>(var value: T)

class RippleHostView {
    var press: PressInteraction.Press? = null

    /**
     * Unlike Compose, no ripple is drawn here: only the press is kept and onInvalidate is called;
     * bounded, size, radius, color and alpha are ignored.
     */
    fun addRipple(
        interaction: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float,
        onInvalidate: () -> Unit,
    ) {
        press = interaction
        onInvalidate()
    }

    fun removeRipple() { press = null }
}

class RippleContainer(val view: Any?) {
    private val hosts = HashMap<Any, RippleHostView>()

    fun getHostView(owner: Any): RippleHostView = hosts.getOrPut(owner) { RippleHostView() }
}

fun createRippleContainer(view: Any?): RippleContainer = RippleContainer(view)

class RippleEffect(
    val view: Any?, val bounded: Boolean, val size: Long, val radius: Int, val color: ValueSlot<Long>,
    val alpha: ValueSlot<RippleAlpha>, val onInvalidate: () -> Unit, val stateLayer: RippleStateLayer,
) {
    var container: RippleContainer? = null
    val hostView = ValueSlot<RippleHostView?>(null)
}

open class RippleNode(val bounded: Boolean, val rippleAlpha: () -> RippleAlpha) : DrawModifierNode {
    override var invalidations: Int = 0
    var hasValidSize: Boolean = false
    val pendingInteractions = ArrayList<PressInteraction>()
    var stateLayer: RippleStateLayer? = null
    val presses = ArrayList<PressInteraction>()

    /**
     * Every interaction type is only recorded, whatever hasValidSize says, where Compose starts or
     * ends a ripple instead.
     */
    fun handlePressInteraction(interaction: PressInteraction) { presses.add(interaction) }
}
