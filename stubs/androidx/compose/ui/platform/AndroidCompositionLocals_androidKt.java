// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: a LocalConfiguration, b LocalContext, and the host's provider of the platform locals.
package androidx.compose.ui.platform;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import p0.e2_2;
import p0.p_2;

public final class AndroidCompositionLocals_androidKt {
    public static final e2_2 a = new e2_2(() -> missing("LocalConfiguration"));
    public static final e2_2 b = new e2_2(() -> missing("LocalContext"));

    public static e2_2 getLocalConfiguration() {
        return a;
    }

    // ProvideAndroidCompositionLocals: content sees the host's Context, Configuration, clipboard, density and a focused window.
    public static void ProvideAndroidCompositionLocals(Context context, Function2 content, p_2 composer, int changed) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Configuration is read once per call here; Compose keeps it in remembered state and
        // replaces it whenever the host reports a configuration change.
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        // The lambda always answers true, so the window always reads as focused; in Compose this
        // follows the host window's real focus.
        b2.k3_2 windowInfo = () -> true;
        Function2 inner = content;
        inner = provide(b2.w1_2.r, windowInfo, inner);
        inner = provide(b2.w1_2.f, new v2.c_2(metrics.density, configuration.fontScale), inner);
        inner = provide(b2.w1_2.d, new b2.h_2(context), inner);
        inner = provide(a, configuration, inner);
        inner = provide(b, context, inner);
        inner.invoke(composer, changed);
    }

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    private static Function2 provide(e2_2 local, Object value, Function2 content) {
        return (composer, changed) -> {
            p0.d_2.a(local.a(value), content, (p_2) composer, (Integer) changed);
            return o8.o_2.a;
        };
    }
}
