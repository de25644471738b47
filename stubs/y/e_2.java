// Stand-in for androidx.compose.foundation.lazy.LazyListScope (shortened name y.e_2): a is item(key, content) with its defaults.
package y;

public interface e_2 {
    void item(Object key, Object contentType, kotlin.jvm.functions.Function3 content);

    static void a(e_2 scope, Object key, kotlin.jvm.functions.Function3 content, int mask) {
        scope.item(key, null, content);
    }
}
