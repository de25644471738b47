// Stand-in for androidx.compose.foundation.text.ClickableTextKt.ClickableText (shortened name d0.h1_2): shows its text like m0.c4_2; k is CoreTextFieldKt.endInputSession, with no session to end here.
package d0;

public final class h1_2 {
    // ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick)
    public static void c(j2.f_2 text, androidx.compose.ui.Modifier modifier, j2.i0 style, boolean softWrap, int overflow, int maxLines,
            kotlin.jvm.functions.Function1 onTextLayout, kotlin.jvm.functions.Function1 onClick, p0.p_2 composer, int changed, int defaults) {
        m0.c4_2.shown.add(String.valueOf(text));
    }

    public static void k(l1_2 state) {
    }
}
