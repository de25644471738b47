// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (shortened name a_2): a is AndroidView, whose view is not built without a host.
package androidx.compose.ui.viewinterop;

public final class a_2 {
    public static void a(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, p0.p_2 composer, int changed) {
    }
}
