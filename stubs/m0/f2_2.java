// Stand-in for androidx.compose.material3.ModalBottomSheetKt.ModalBottomSheet (shortened name m0.f2_2): runs its drag handle and content.
package m0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class f2_2 {
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle,
            Object contentWindowInsets, Object properties, Function3 content, p0.p_2 composer, int changed) {
        // Never calls onDismissRequest, which the library's sheet calls on dismissal.
        if (dragHandle != null) dragHandle.invoke(composer, 0);
        content.invoke(x.u_2.a, composer, 6);
    }
}
