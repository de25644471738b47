package app.chat.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Draws a bound item. Drawing belongs to the renderer, which composes nothing here. */
public final class UiStateKt {
    private UiStateKt() {
    }

    public static void renderItem(UiStateItem item, Function0 onClick, Function1 onAction, p0.p_2 composer, int changed) {
    }
}
