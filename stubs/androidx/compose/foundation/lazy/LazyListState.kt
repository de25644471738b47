// Stand-in for androidx.compose.foundation.lazy.LazyListState (first visible item, whether a scroll is running, the last layout's info; scrollToItem jumps there); y.p_2, its shortened name, extends it.
package androidx.compose.foundation.lazy

open class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    var isScrollInProgress: Boolean = false

    open val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo(0)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }
}
