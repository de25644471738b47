// Stand-in for androidx.compose.foundation.lazy.layout's container composable (under the invented name app.foundation.LazyContainers): runs its content.
package app.foundation;

public final class LazyContainers {
    public static void container(kotlin.jvm.functions.Function2 content, p0.p_2 composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
