// Stand-in for androidx.compose.material.ripple.StateLayer (invented package statelayer): keeps the hover/focus/drag interactions in progress.
package statelayer

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import ripple.RippleAlpha

class RippleStateLayer(val bounded: Boolean, val rippleAlpha: () -> RippleAlpha) {
    val interactions = ArrayList<Interaction>()

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        // Any other interaction is added; the library ignores presses and removes ended drags.
        when (interaction) {
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            else -> interactions.add(interaction)
        }
    }
}
