/*
 * Draws a section whose title, in the theme's accent colour, is passed to m0.k1_2.f together with
 * onClick, then composes the given content with the same composer right after that call returns.
 */
package app.chat;

import app.theme.AetherColors;

/** Pieces of rendered markdown. */
public final class MarkdownComponents {
    private MarkdownComponents() {
    }

    /** A section whose title runs onClick, followed by its content. */
    public static void ClickableSection(String title, functions.Callback0 onClick, x0.ComposableContent content, p0.p_2 composer, int changed) {
        m0.k1_2.f(onClick, null, true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                    m0.c4_2.b(title, null, AetherColors.current().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (p0.p_2) c, 0, 0, 65530);
                    return o8.o_2.a;
                }, composer, 0, 0);
        // This runs outside the title lambda, so the content is composed after the title block and
        // is not part of it.
        content.g(composer, 0);
    }
}
