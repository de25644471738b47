package app.chat.action;

import java.util.List;

/**
 * An AnimatedContent item's effect, kind 9: while the item is shown it stays among the visible
 * items; on dispose it leaves them and its size entry is dropped from the root scope.
 */
public final class DisposableEffectLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List<Object> visibleItems;
    public final Object targetState;
    public final r.m_2 rootScope;
    public final int kind;

    public DisposableEffectLambda(List<Object> visibleItems, Object targetState, r.m_2 rootScope, int kind) {
        this.visibleItems = visibleItems;
        this.targetState = targetState;
        this.rootScope = rootScope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // The result is the dispose block.
        return (kotlin.jvm.functions.Function0<Object>) () -> {
            visibleItems.remove(targetState);
            rootScope.c.remove(targetState);
            return o8.o_2.a;
        };
    }
}
