// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo (the item count of the last layout).
package androidx.compose.foundation.lazy

class LazyListLayoutInfo(val totalItemsCount: Int)
