// Stand-in for the block type of androidx.lifecycle's repeatOnLifecycle (invented name chat.LifecycleBlock).
package chat

import kotlinx.coroutines.CoroutineScope

typealias LifecycleBlock = suspend CoroutineScope.() -> Unit
