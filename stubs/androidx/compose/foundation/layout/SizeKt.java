// Stand-in for androidx.compose.foundation.layout.SizeKt (a twin of c_2; hands on to it).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static b1.Modifier c(Modifier modifier, float fraction) {
        return c_2.c(modifier, fraction);
    }

    public static b1.Modifier e(Modifier modifier, float height) {
        return c_2.e(modifier, height);
    }

    public static b1.Modifier k(Modifier modifier, float size) {
        return c_2.k(modifier, size);
    }

    public static b1.Modifier o(Modifier modifier, float width) {
        return c_2.o(modifier, width);
    }
}
