// Stand-in for androidx.compose.material3.TextKt (Text for a String and for an AnnotatedString; shortened name m0.c4_2).
package m0;

import java.util.ArrayList;
import java.util.List;

public final class c4_2 {
    /** The texts shown so far, in the order they were composed: what the screen shows. */
    public static final List<String> shown = new ArrayList<>();

    // Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, j2.i0 style,
            p0.p_2 composer, int changed, int changed1, int defaults) {
        shown.add(text);
    }

    // Text(annotatedText, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)
    public static void c(j2.f_2 text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout,
            j2.i0 style, p0.p_2 composer, int changed, int changed1, int defaults) {
        shown.add(String.valueOf(text));
    }
}
