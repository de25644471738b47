package a9;

import com.baimoqilin.aether.R;

/**
 * Composable lambdas of ComposeHelpers merged by kind. Kind 2 is the label of the app-update
 * dialog's filled button; kind 4 is the chat list's bottom anchor item, a spacer the list scrolls
 * to; kind 24 reruns ComposeHelpers.VerticalSpacer. The other kinds' content is not yet known
 * (their callers show only where they go) and they emit nothing.
 */
public final class ComposeHelpersLambda implements d9.e_2, d9.f_2 {
    public final int kind;
    public final int changed;

    public ComposeHelpersLambda(int kind) {
        this.kind = kind;
        this.changed = 0;
    }

    public ComposeHelpersLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    /** Kind 24: the restart of ComposeHelpers.VerticalSpacer. */
    @Override
    public final Object g(Object obj, Object obj2) {
        app.chat.ComposeHelpers.VerticalSpacer(p0.d_2.Y(this.changed | 1), (p0.p_2) obj);
        return o8.o_2.a;
    }

    @Override
    public final Object f(Object scope, Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
            return o8.o_2.a;
        }
        switch (this.kind) {
            case 2:
                m0.c4_2.b(s1.c_2.X(R.string.app_download_and_install, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, ((m0.f4_2) composer.k(m0.g4.a)).m, composer, 0, 0, 65534);
                break;
            case 4:
                x.c_2.b(androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 1), composer);
                break;
            default:
                break;
        }
        return o8.o_2.a;
    }
}
