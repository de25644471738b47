// Stand-in for a ripple's state layer (shortened name da.e_2): c is the Animatable of its alpha.
package da

import androidx.compose.animation.core.Animatable

class e_2 {
    @JvmField val c: Any = Animatable<Float, Any?>(0.0f)
}
