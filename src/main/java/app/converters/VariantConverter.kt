/*
 * Builds single-argument function objects whose behavior is fixed by the variant number given at
 * construction. invoke casts its argument to the type that variant expects. Only variant 2
 * produces a value: it rebuilds a TextFieldState from a saved two-entry list. Every other variant
 * returns Unit.
 */
package app.converters

import app.graphics.GraphicsValue
import app.text.Converters
import j2.h0_2 as PackedValue
import j2.f_2 as Payload
import app.mcp.IntHolder
import kotlin.jvm.internal.Lambda

class VariantConverter(arity: Int, @JvmField val variant: Int) : Lambda<Any>(arity), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Values 0 to 5 have their own branch, and 6 or any other value takes the else branch,
        // which reads an IntHolder like variant 4.
        when (variant) {
            0 -> {
                val it = p1 as GraphicsValue
                it.values
            }

            1 -> {
                val it = p1 as GraphicsValue
                it.values
            }

            2 -> {
                // Restores the saved [payload, range] pair; a stored false or null means "no value"
                val it = p1 as List<Any>
                val first = it[0]
                // Each restore function is cast to (Any) -> Any? so it can be applied to the raw
                // saved entry.
                val payload = if (first == false || first == null) {
                    null
                } else {
                    (Converters.payloadConverter.restore as (Any) -> Any?)(first) as Payload
                }
                val second = it[1]
                val range = if (second == false || second == null) {
                    null
                } else {
                    (Converters.packedValueConverter.restore as (Any) -> Any?)(second) as PackedValue
                }
                // Both entries must restore to non-null values, or the non-null assertion throws
                // instead of building a state.
                return TextFieldState(payload!!, range!!)
            }

            3 -> {
                // Variants 3 and 5 accept only a List or null, and any other argument throws
                // ClassCastException.
                val it = p1 as List<*>?
            }

            4 -> {
                val it = p1 as IntHolder
                it.value
            }

            5 -> {
                val it = p1 as List<*>?
            }

            else -> {
                val it = p1 as IntHolder
                it.value
            }
        }

        return Unit
    }

    /**
     * Holds one shared instance for each variant from 0 to 6, all with arity 1.
     */
    companion object {

        @JvmField
        val VARIANT_0 = VariantConverter(1, 0)

        @JvmField
        val VARIANT_1 = VariantConverter(1, 1)

        @JvmField
        val VARIANT_2 = VariantConverter(1, 2)

        @JvmField
        val VARIANT_3 = VariantConverter(1, 3)

        @JvmField
        val VARIANT_4 = VariantConverter(1, 4)

        @JvmField
        val VARIANT_5 = VariantConverter(1, 5)

        @JvmField
        val VARIANT_6 = VariantConverter(1, 6)
    }
}
