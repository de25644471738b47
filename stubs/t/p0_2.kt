// Stand-in for small androidx.compose.foundation and unit helpers (shortened name t.p0_2): Image (which draws nothing here), sp, kotlin's getProgressionLastElement, and awaitFirstDown (f; no pointer events arrive here).
package t

object p0_2 {
    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha)
    @JvmStatic
    fun c(painter: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, alignment: Any?, contentScale: Any?, alpha: Float, composer: p0.p_2?, changed: Int, mask: Int) {
    }

    // Image(bitmap, contentDescription, modifier, contentScale)
    @JvmStatic
    fun d(bitmap: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, contentScale: Any?, composer: p0.p_2?, changed: Int) {
    }

    @JvmStatic
    fun r(start: Int, end: Int, step: Int): Int = IntProgression.fromClosedRange(start, end, step).last

    // Int.sp: the Sp unit type in the high bits, the value's float bits in the low ones.
    @JvmStatic
    fun t(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    // Double.sp
    @JvmStatic
    fun s(value: Double): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** awaitFirstDown(scope): the first pressed change. */
    @JvmStatic
    suspend fun f(scope: u1.a0_2): u1.r_2 {
        while (true) {
            scope.b(u1.i_2.Main).a.firstOrNull { it.d }?.let { return it }
        }
    }
}
