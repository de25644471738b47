// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (a pointer's id, position and pressed state; id as a plain Long).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(val id: Long, val position: Offset, val pressed: Boolean)
