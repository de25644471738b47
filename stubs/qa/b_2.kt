// Stand-in for a shortened grab-bag class qa.b_2: kotlin comparisons, sets, lazy, closeFinally, Material theme attributes, Room's performSuspending (Q) and Material icons.
package qa

import android.content.Context
import android.util.TypedValue
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object b_2 {
    /** compareValues. */
    @JvmStatic
    fun k(a: Comparable<*>?, b: Comparable<*>?): Int {
        @Suppress("UNCHECKED_CAST")
        return compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }

    /** setOf(element). */
    @JvmStatic
    fun V(element: Any?): Set<Any?> = setOf(element)

    /** jsoup's Validate.notNull. */
    @JvmStatic
    fun N(obj: Any?) = org.jsoup.helper.Validate.notNull(obj)

    /** build() of a set builder. */
    @JvmStatic
    fun f(builder: Set<*>): Set<*> = java.util.Collections.unmodifiableSet(builder)

    /** lazy(initializer). */
    @JvmStatic
    fun G(initializer: () -> Any?): o8.l_2 = o8.l_2(initializer)

    /** AutoCloseable.closeFinally(cause). */
    @JvmStatic
    fun i(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try { closeable.close() } catch (closeException: Throwable) { cause.addSuppressed(closeException) }
        }
    }

    /** Resolves a theme attribute, null when the theme lacks it. */
    @JvmStatic
    fun S(context: Context, attr: Int): TypedValue? {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue else null
    }

    /** Resolves a theme attribute or fails naming the component that needs it. */
    @JvmStatic
    fun U(context: Context, attr: Int, errorMessageComponent: String): TypedValue =
        S(context, attr) ?: throw IllegalArgumentException(errorMessageComponent + " needs the theme attribute " + context.resources.getResourceName(attr))

    /** DBUtil.performSuspending: runs block on the database's connection, in a transaction when inTransaction is set. */
    @JvmStatic
    suspend fun <R> Q(block: (SQLiteConnection) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    // Material icons (androidx.compose.material.icons) as ImageVectors.
    private var icon_s: o1.f_2? = null

    /** Icons.Rounded.Close (close, remove attachment), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    @JvmStatic
    fun s(): o1.f_2 {
        if (icon_s == null) {
            icon_s = o1.e_2("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b()
        }
        return icon_s!!
    }

    private var icon_w: o1.f_2? = null

    /** Icons.Rounded.OpenInNew (open, app settings, install), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    @JvmStatic
    fun w(): o1.f_2 {
        if (icon_w == null) {
            icon_w = o1.e_2("Rounded.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b()
        }
        return icon_w!!
    }

    private var icon_z: o1.f_2? = null

    /** Icons.Rounded.Settings (settings, grant), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    @JvmStatic
    fun z(): o1.f_2 {
        if (icon_z == null) {
            icon_z = o1.e_2("Rounded.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b()
        }
        return icon_z!!
    }

    private var icon_u: o1.f_2? = null

    /** Icons.Rounded.Edit (edit), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    @JvmStatic
    fun u(): o1.f_2 {
        if (icon_u == null) {
            icon_u = o1.e_2("Rounded.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b()
        }
        return icon_u!!
    }

    private var icon_v: o1.f_2? = null

    /** Icons.Rounded.Language (web tools), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    @JvmStatic
    fun v(): o1.f_2 {
        if (icon_v == null) {
            icon_v = o1.e_2("Rounded.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b()
        }
        return icon_v!!
    }

    private var icon_o: o1.f_2? = null

    /** Icons.Rounded.KeyboardArrowUp (collapse, choose provider), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    @JvmStatic
    fun o(): o1.f_2 {
        if (icon_o == null) {
            icon_o = o1.e_2("Rounded.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b()
        }
        return icon_o!!
    }

    /** painterResource(id): the drawable resource as a named vector ("res:<id>"), built on each call; drawing does nothing. */
    @JvmStatic
    fun O(id: Int, composer: p0.p_2): o1.f_2 =
        o1.e_2("res:" + id, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b()
}
