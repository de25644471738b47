// Stand-in for androidx.compose.material3's SwitchKt ThumbNode (invented package thumb): holds the pressed flag the thumb size follows.
package thumb

import androidx.compose.ui.node.DelegatableNode

class SwitchThumbNode(var checked: Boolean) : DelegatableNode {
    override var invalidations: Int = 0
    var pressed: Boolean = false
}
