// Stand-in for androidx.compose.foundation.interaction.FocusInteraction (Focus, and Unfocus naming its Focus).
package androidx.compose.foundation.interaction

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(val focus: Focus) : FocusInteraction
}
