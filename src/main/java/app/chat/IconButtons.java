/*
 * Wraps m0.k1_2.f: the click callback and enabled flag go straight to it, and its content is a
 * lambda that draws the button text in the given colour through PromptDialogs.text.
 */
package app.chat;

/** A text button with an icon in the given colours. */
public final class IconButtons {
    private IconButtons() {
    }

    public static void IconTextButton(o1.f_2 icon, String text, d9.a_2 onClick, b1.q_2 modifier, boolean enabled, float horizontalPadding,
            float verticalPadding, long color, long background, p0.p_2 composer, int changed, int defaults) {
        m0.k1_2.f((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    // The lambda takes its composer from the second argument and returns o8.o_2.a
                    // as its result.
                    PromptDialogs.text(text, color, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }
}
