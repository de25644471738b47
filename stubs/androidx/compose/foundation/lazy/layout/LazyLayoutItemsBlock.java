// Stand-in for the content block of androidx.compose.foundation.lazy.layout.LazyLayout (invented name LazyLayoutItemsBlock); items are composed during measure, which the stand-in renderer never runs, so it composes nothing.
package androidx.compose.foundation.lazy.layout;

public final class LazyLayoutItemsBlock implements d9.e_2 {
    public final Object prefetchState;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 measurePolicy;
    public final androidx.compose.runtime.State itemProvider;

    public LazyLayoutItemsBlock(Object prefetchState, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 measurePolicy, androidx.compose.runtime.State itemProvider) {
        this.prefetchState = prefetchState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
