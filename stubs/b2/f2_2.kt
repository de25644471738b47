// Stand-in for androidx.compose.ui.platform.InfiniteAnimationPolicy's key (shortened name b2.f2_2): I is the context key; no policy is ever installed here.
package b2

import kotlin.coroutines.CoroutineContext

object f2_2 {
    @JvmField val I = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
