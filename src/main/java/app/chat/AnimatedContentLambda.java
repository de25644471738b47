/*
 * Draws the model-option list inside an animated content host. g builds an enter transition and an
 * exit transition, then wraps an ItemListContent that holds the stored alpha, items, selection,
 * settings, colors and select callback. It passes these with animationSpec to
 * androidx.compose.animation.a_2.b. All fields are set once in the constructor and are read only
 * in g.
 */
package app.chat;

import app.agent.ProviderModelOption;
import d9.c_2;
import d9.e_2;
import i1.s_2;
import o8.o_2;
import p0.l_2;
import p0.p_2;
import p0.v0_2;
import r.b0_2;
import r.g0_2;
import r.h0_2;
import s.j0;
import x0.a_2;

import java.util.List;
import java.util.Map;

// AnimatedContent wrapper for the model option list
public final class AnimatedContentLambda implements e_2 {
    public final j0 animationSpec;
    public final float alpha;
    public final List items;
    public final ProviderModelOption selectedModel;
    public final Map settings;
    public final c_2 onSelect;
    public final v0_2 colors;

    public AnimatedContentLambda(j0 animationSpec, float alpha, List items, ProviderModelOption selectedModel, Map settings, c_2 onSelect, v0_2 colors) {
        this.animationSpec = animationSpec;
        this.alpha = alpha;
        this.items = items;
        this.selectedModel = selectedModel;
        this.settings = settings;
        this.onSelect = onSelect;
        this.colors = colors;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o_2 emptyResult = o_2.a;
        p_2 composer = (p_2) obj;
        // The body runs unless the low two bits of the Integer argument equal 2 and composer.D()
        // returns true; in that case only composer.R() is called and no transition or content is
        // built.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
            // The enter transition is b0_2.b(null, 3) joined through a() with b0_2.d, which takes
            // 0.96f and s_2.i(0.5f, 0.0f); the exit below follows the same shape with 0.98f.
            g0_2 slideIn = b0_2.b(null, 3).a(b0_2.d(null, 0.96f, s_2.i(0.5f, 0.0f), 1));
            Object labelLambda = composer.M();
            Object empty = l_2.a;
            // A new ItemMapper(2) is created and stored through composer.h0 only when composer.M()
            // returns l_2.a; otherwise the object it returns is reused, and the exit step does the
            // same with ItemMapper(3).
            if (labelLambda == empty) {
                labelLambda = new ItemMapper(2);
                composer.h0(labelLambda);
            }
            g0_2 finalSlideIn = slideIn.a(b0_2.h((c_2) labelLambda));
            h0_2 slideOut = b0_2.c(null, 3).a(b0_2.e(0.98f, 1, s_2.i(0.5f, 0.0f)));
            Object labelLambda2 = composer.M();
            if (labelLambda2 == empty) {
                labelLambda2 = new ItemMapper(3);
                composer.h0(labelLambda2);
            }
            h0_2 finalSlideOut = slideOut.a(b0_2.i((c_2) labelLambda2));

            // onSelect is adapted to d9.Function1 through a reference to its j method, so a
            // selection in the list reaches the same callback given to the constructor.
            a_2 composableContent = x0.f_2.b(-1267919520,
                    new ItemListContent(alpha, items, selectedModel, settings, (d9.Function1) onSelect::j, colors), composer);

            androidx.compose.animation.a_2.b(animationSpec, null, finalSlideIn, finalSlideOut, null, composableContent, composer, 196608);
        } else {
            composer.R();
        }
        return emptyResult;
    }
}
