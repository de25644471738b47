// Stand-in for a material ripple node (shortened name l0.p_2): V is its interaction source; it keeps the presses still down (no ripple is drawn here).
package l0

import androidx.compose.foundation.interaction.MutableInteractionSource

open class p_2(@JvmField val V: MutableInteractionSource) {
    @JvmField val pressed = ArrayList<w.f_2>()
}
