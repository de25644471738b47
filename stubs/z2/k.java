// Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt (shortened name z2.k): Popup shows its content at once (placement is not modelled).
package z2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k {
    private k() {
    }

    /** Popup(popupPositionProvider, onDismissRequest, properties, content). */
    public static void a(Object popupPositionProvider, Function0 onDismissRequest, x_2 properties, Function2 content, p0.p_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    /** Popup(alignment, offset, onDismissRequest, properties, content). */
    public static void b(Object alignment, long offset, Function0 onDismissRequest, x_2 properties, Function2 content, p0.p_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
