// Stand-in for androidx.compose.material3.MaterialThemeKt.MaterialTheme (shortened name m0.e1_2): provides the colour scheme and typography to its content.
package m0;

import kotlin.jvm.functions.Function2;

public final class e1_2 {
    public static void a(f0_2 colorScheme, Object shapes, f4_2 typography, Function2 content, p0.p_2 composer, int changed) {
        p0.d_2.a(h0_2.a.a(colorScheme), (Function2) (c, flags) -> {
            p0.d_2.a(g4.a.a(typography), content, composer, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
