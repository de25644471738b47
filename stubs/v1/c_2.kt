// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (shortened name v1.c_2): no pointer positions arrive here to track.
package v1

class c_2
