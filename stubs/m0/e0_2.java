// Stand-in for androidx.compose.material3.CheckboxKt.Checkbox (shortened name m0.e0_2): drawing and input do nothing.
package m0;

public final class e0_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object colors, p0.p_2 composer, int changed) {
    }
}
