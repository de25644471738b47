// Stand-in for androidx.compose.runtime.SnapshotStateKt.snapshotFlow: the block's value once; no snapshot changes arrive here.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }
