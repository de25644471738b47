// Stand-in for androidx.compose.material3.SwitchKt.Switch (shortened name androidx.compose.material3.a_2): drawing and input do nothing.
package androidx.compose.material3;

public final class a_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object colors, p0.p_2 composer, int changed) {
    }
}
