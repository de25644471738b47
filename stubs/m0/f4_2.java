// Stand-in for androidx.compose.material3.Typography (shortened name m0.f4_2): the fifteen text styles, display to label.
package m0;

public final class f4_2 extends material.Typography {
    public final j2.i0 a; // displayLarge
    public final j2.i0 b; // displayMedium
    public final j2.i0 c; // displaySmall
    public final j2.i0 d; // headlineLarge
    public final j2.i0 e; // headlineMedium
    public final j2.i0 f; // headlineSmall
    public final j2.i0 g; // titleLarge
    public final j2.i0 h; // titleMedium
    public final j2.i0 i; // titleSmall
    public final j2.i0 j; // bodyLarge
    public final j2.i0 k_2; // bodyMedium
    public final j2.i0 l; // bodySmall
    public final j2.i0 m; // labelLarge
    public final j2.i0 n; // labelMedium
    public final j2.i0 o; // labelSmall

    /** Typography(): the baseline type scale. */
    public f4_2() {
        this(style(32, 40, o2.k.K, 0), style(28, 36, o2.k.K, 0), style(22, 28, o2.k.K, 0), style(16, 24, o2.k.L, 0.15F),
                style(16, 24, o2.k.K, 0.5F), style(14, 20, o2.k.K, 0.25F), style(12, 16, o2.k.K, 0.4F), style(14, 20, o2.k.L, 0.1F),
                style(12, 16, o2.k.L, 0.5F), 16679);
    }

    /** Typography(headlineLarge, headlineMedium, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium); the others keep the baseline. */
    public f4_2(j2.i0 headlineLarge, j2.i0 headlineMedium, j2.i0 titleLarge, j2.i0 titleMedium, j2.i0 bodyLarge, j2.i0 bodyMedium,
            j2.i0 bodySmall, j2.i0 labelLarge, j2.i0 labelMedium, int defaults) {
        super(titleMedium, bodyMedium);
        a = style(57, 64, o2.k.K, -0.25F);
        b = style(45, 52, o2.k.K, 0);
        c = style(36, 44, o2.k.K, 0);
        d = headlineLarge;
        e = headlineMedium;
        f = style(24, 32, o2.k.K, 0);
        g = titleLarge;
        h = titleMedium;
        i = style(14, 20, o2.k.L, 0.1F);
        j = bodyLarge;
        k_2 = bodyMedium;
        l = bodySmall;
        m = labelLarge;
        n = labelMedium;
        o = style(11, 16, o2.k.L, 0.5F);
    }

    private static j2.i0 style(float fontSize, float lineHeight, o2.k weight, float letterSpacing) {
        return new j2.i0(0L, sp(fontSize), weight, sp(letterSpacing), 0, sp(lineHeight), 16645977);
    }

    // TextUnit in sp: the type in the high half, the float value in the low half.
    private static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
