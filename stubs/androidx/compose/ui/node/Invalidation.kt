// Stand-in for androidx.compose.ui.node's DelegatableNode/DrawModifierNode and their invalidateDraw/invalidateMeasurement: a node only counts the requests, no renderer runs here.
package androidx.compose.ui.node

interface DelegatableNode {
    var invalidations: Int
}

interface DrawModifierNode : DelegatableNode

fun DrawModifierNode.invalidateDraw() { invalidations++ }

fun DelegatableNode.invalidateMeasurement() { invalidations++ }
