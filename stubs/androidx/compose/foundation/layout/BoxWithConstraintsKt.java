// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsKt: the content runs in a box scope whose maxWidth is the screen's width (dp); layout does nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BoxWithConstraintsKt {
    public static void BoxWithConstraints(Modifier modifier, kotlin.jvm.functions.Function3 content, p0.p_2 composer, int changed) {
        float maxWidth = ((android.content.res.Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
        content.invoke(new x.r_2() {
            @Override
            public b1.Modifier a(Modifier child, b1.i_2 alignment) {
                return b_2.a.a(child, alignment);
            }

            @Override
            public float a() {
                return maxWidth;
            }
        }, composer, changed);
    }
}
