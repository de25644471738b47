// Stand-in for androidx.compose.ui.geometry.Offset (x and y packed as two floats into one long; twin of the Java side's h1.Offset/h1.c_2).
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())

    val y: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
}
