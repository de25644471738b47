// Stand-in for androidx.compose.ui.geometry.isSpecified (an offset is specified unless it is the NaN, NaN Unspecified value).
package androidx.compose.ui.geometry

val Offset.isSpecified: Boolean get() = packedValue != 0x7fc000007fc00000L
