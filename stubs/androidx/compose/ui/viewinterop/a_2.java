// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (shortened name a_2): a is AndroidView, which builds its view once from the composition's Context (remembered) and hands it to update on each composition; nothing lays it out or draws it.
package androidx.compose.ui.viewinterop;

public final class a_2 {
    public static void a(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, p0.p_2 composer, int changed) {
        Object view = composer.M();
        if (view == p0.l_2.a) {
            view = factory.invoke(composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.h0(view);
        }
        update.invoke(view);
    }
}
