// Stand-in for androidx.compose.material3.TextKt.Text (invented name material.TextComposable; the work is m0.c4_2.b).
package material;

public final class TextComposable {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            p0.p_2 composer, int changed, int changed1, int defaults) {
        m0.c4_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                (j2.i0) style, composer, changed, changed1, defaults);
    }
}
