// Stand-in for androidx.compose.foundation.lazy.LazyListState (first visible item, whether a scroll is running, the last layout's info; scrollToItem jumps there).
package androidx.compose.foundation.lazy

class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    var isScrollInProgress: Boolean = false

    var layoutInfo: LazyListLayoutInfo = LazyListLayoutInfo(0)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }
}
