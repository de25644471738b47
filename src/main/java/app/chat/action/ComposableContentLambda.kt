/*
 * Holds one three-argument function object whose kind picks one of two bodies; each body reads its
 * captured values from the four constructor fields and its call arguments. Kind 0 takes a modifier
 * and, when every drawing condition holds, returns it wrapped with a CursorDrawLambda block;
 * otherwise it returns b1.n_2.a. Any other kind registers a DisposableEffectLambda, passes
 * rootScope.c.i the target state, then calls the x0.a_2 content with an r.j_2 and returns Unit.
 * Both bodies reuse objects read back through composer.M() unless their inputs changed or the read
 * value is the p0.l_2.a sentinel.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat.action

import kotlin.jvm.internal.Lambda

// Composable lambdas with three arguments; [kind] selects the body.
class ComposableContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * subject is the modifier for kind 0 and an r.r_2 scope otherwise. composerArg is always the
     * p0.p_2 composer. Only the non-zero kind reads changedArg, as an Int of flags.
     */
    override operator fun invoke(subject: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val offsetMapping = fourth as d0.y2_2
                val modifier = subject as b1.q_2
                val composer = composerArg as p0.p_2
                val textState = second as d0.l1_2
                val brush = first as i1.t0_2
                val fieldValue = third as p2.w_2
                // Each composer.X call here is closed by a composer.q(false): the branch's X by
                // the q inside that branch, and this outer X by the q just before the return.
                composer.X(-84507373)
                var cached = composer.M()
                val empty = p0.l_2.a
                // A new f0.i_2 is made only when composer.M() returns the very object p0.l_2.a.
                // Otherwise the returned object is cast and used, so the same state instance
                // carries over between calls.
                if (cached === empty) {
                    cached = f0.i_2()
                    composer.h0(cached)
                }
                val state = cached as f0.i_2
                // brushSet is 0 only when brush.e is exactly 16L. For example, e = 16 gives 0 and
                // forces the else branch, and any other value gives 1.
                val brushSet = if (brush.e == 16L) 0 else 1
                val drawn: b1.q_2
                // All four checks must pass: k(b2.w1_2.r).a(), textState.b(), j2.h0_2.b on the
                // selection, and brushSet. If any fails, the else branch returns b1.n_2.a and the
                // incoming modifier is not used at all.
                if ((composer.k(b2.w1_2.r) as b2.k3_2).a() && textState.b() && j2.h0_2.b(fieldValue.b) && brushSet != 0) {
                    composer.X(808320157)
                    val text = fieldValue.a
                    val selection = fieldValue.b
                    val selectionKey = j2.h0_2(selection)
                    val stateChanged = composer.h(state)
                    var effect = composer.M()
                    // The kind-0 ScopeSuspendLambda is rebuilt when composer.h(state) returns true
                    // or the sentinel was read. A new state instance therefore gets its own
                    // effect, built around that instance.
                    if (stateChanged || effect === empty) {
                        effect = ScopeSuspendLambda(state, null, 0)
                        composer.h0(effect)
                    }
                    p0.d_2.g(text, selectionKey, effect as Function2<Any?, Any?, Any?>, composer)
                    // Kotlin's `or` on Booleans does not short-circuit, so every composer.h and
                    // composer.f call here runs even after an earlier one returned true. With
                    // `||`, the later calls would be skipped.
                    val drawInputsChanged = composer.h(state) or composer.h(offsetMapping)
                    val anyChanged = composer.f(fieldValue) or drawInputsChanged or composer.h(textState) or composer.f(brush)
                    val currentValue = third as p2.w_2
                    var drawBlock = composer.M()
                    if (anyChanged || drawBlock === empty) {
                        val block = CursorDrawLambda(state, offsetMapping, currentValue, textState, brush, 0)
                        composer.h0(block)
                        drawBlock = block
                    }
                    // The draw block is attached through androidx.compose.ui.draw.a_2.c to the
                    // incoming modifier, and that combined value is what this branch returns.
                    drawn = androidx.compose.ui.draw.a_2.c(modifier, drawBlock as Function1<Any?, Any?>)
                    composer.q(false)
                } else {
                    composer.X(809534830)
                    composer.q(false)
                    drawn = b1.n_2.a
                }
                composer.q(false)
                return drawn
            }

            else -> {
                val scope = subject as r.r_2
                val composer = composerArg as p0.p_2
                val flags = (changedArg as Number).toInt()
                val visibleItems = first as z0.p_2
                val rootScope = third as r.m_2
                // When the bits in mask 6 are clear, 4 or 2 is ORed in according to a composer
                // check of scope; bit 8 picks composer.h when set and composer.f when clear. For
                // example, flags 0 with f(scope) true gives 4, and flags 8 with h(scope) false
                // gives 10.
                val scopeFlags = if ((flags and 6) == 0) {
                    flags or (if ((if ((flags and 8) == 0) composer.f(scope) else composer.h(scope))) 4 else 2)
                } else {
                    flags
                }
                // Mask 0x13 keeps bits 16, 2 and 1, so the test needs 16 and 2 set and 1 clear.
                // For example, 2 or 16 = 18 passes, and only then does composer.D() decide whether
                // composer.R() runs instead of the body.
                if ((scopeFlags and 0x13) == 18 && composer.D()) {
                    composer.R()
                } else {
                    val listChanged = composer.f(visibleItems)
                    val targetState = second
                    // As above, `or` makes all three composer checks run. The effect is rebuilt
                    // when any of them returns true or when nothing was stored yet.
                    val changed = listChanged or composer.h(targetState) or composer.h(rootScope)
                    var effect = composer.M()
                    val empty = p0.l_2.a
                    if (changed || effect === empty) {
                        effect = DisposableEffectLambda(visibleItems, targetState, rootScope, 9)
                        composer.h0(effect)
                    }
                    p0.d_2.c(scope, effect as Function1<Any?, Any?>, composer)
                    val sizeMap = rootScope.c
                    sizeMap.i(targetState, (scope as r.s_2).a)
                    var contentScope = composer.M()
                    // Unlike the effect, the r.j_2 is rebuilt only on the sentinel and never
                    // because an input changed.
                    if (contentScope === empty) {
                        contentScope = r.j_2()
                        composer.h0(contentScope)
                    }
                    (fourth as x0.a_2).q(contentScope as r.j_2, targetState, composer, 0)
                }
                return Unit
            }
        }
    }
}
