// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (invented name app.list.ConsumerDsl): the prefetch state a lazy layout is given.
package app.list;

public class ConsumerDsl {
}
