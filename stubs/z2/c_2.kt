// Stand-in for the frame callback of androidx.compose.ui.window.PopupLayout (shortened name z2.c_2): L takes the frame time and does nothing with it.
package z2

object c_2 {
    @JvmField val L: (Long) -> Unit = {}
}
