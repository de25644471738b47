// Stand-in for a shortened grab-bag class s1.c_2: stringResource, preferencesDataStore, Result's createFailure/throwOnFailure, KeyEvent.type, Canvas, three lazily built icons and a nullable-count sum.
package s1;

import android.content.Context;
import android.view.KeyEvent;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class c_2 {
    // stringResource(id): read from the resources of the current LocalContext.
    public static String X(int id, p0.p_2 composer) {
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    // stringResource(id, formatArgs)
    public static String Y(int id, Object[] formatArgs, p0.p_2 composer) {
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(id, formatArgs);
    }

    // PostHog.capture$default(instance, event, properties, mask): mask bit 4 takes the default (no properties).
    public static void h(q6.f_2 posthog, String event, java.util.Map properties, int mask) {
        posthog.capture(event, (mask & 4) != 0 ? null : properties);
    }

    // createFailure
    public static o8.i_2 m(Throwable exception) {
        return new o8.i_2(exception);
    }

    // throwOnFailure: also takes the library's own failed Result, which the real continuation machinery passes in.
    /** preferencesDataStore(name): the file-backed store delegate for that name. */
    public static i4.b_2 S(String name) {
        return new i4.b_2(name);
    }

    public static void b0(Object result) {
        if (result instanceof o8.i_2) {
            throw sneaky(((o8.i_2) result).I);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        b0(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }

    // Sum of two nullable counts: null when both are null, a missing one counts as 0.
    public static Long Z(Long first, Long second) {
        if (first == null && second == null) {
            return null;
        }
        return (first == null ? 0L : first) + (second == null ? 0L : second);
    }

    // KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown.
    public static int C(KeyEvent event) {
        int action = event.getAction();
        return action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0;
    }

    // Canvas(modifier, onDraw): drawing does nothing.
    public static void a(androidx.compose.ui.Modifier modifier, d9.c_2 onDraw, p0.p_2 composer, int changed) {
    }

    // Lazily built 24dp icons (skill, server, queue). Drawing does nothing, so their path data is not kept.
    private static o1.f_2 skillIcon;
    private static o1.f_2 serverIcon;
    private static o1.f_2 queueIcon;

    public static o1.f_2 u() {
        if (skillIcon == null) {
            skillIcon = new o1.e_2("skill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224).b();
        }
        return skillIcon;
    }

    public static o1.f_2 q() {
        if (serverIcon == null) {
            serverIcon = new o1.e_2("server", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224).b();
        }
        return serverIcon;
    }

    public static o1.f_2 p() {
        if (queueIcon == null) {
            queueIcon = new o1.e_2("queue", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224).b();
        }
        return queueIcon;
    }
}
