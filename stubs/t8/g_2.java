// Stand-in for kotlin.coroutines.CoroutineContext.Key (shortened name t8.g_2).
package t8;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Key {
}
