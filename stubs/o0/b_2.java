// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (shortened name o0.b_2): the baseline dark scheme colours.
package o0;

import i1.s_2;

public final class b_2 {
    public static final long a = s_2.d(0xFF8C1D18L); // ErrorContainer
    public static final long b = s_2.d(0xFF322F35L); // InverseOnSurface
    public static final long c = s_2.d(0xFF6750A4L); // InversePrimary
    public static final long d = s_2.d(0xFFE6E0E9L); // InverseSurface
    public static final long e = s_2.d(0xFFE6E0E9L); // OnBackground
    public static final long f = s_2.d(0xFF601410L); // OnError
    public static final long g = s_2.d(0xFFF9DEDCL); // OnErrorContainer
    public static final long h = s_2.d(0xFF492532L); // OnTertiary
    public static final long i = s_2.d(0xFFFFD8E4L); // OnTertiaryContainer
    public static final long j = s_2.d(0xFF49454FL); // OutlineVariant
    public static final long k = s_2.d(0xFF000000L); // Scrim
    public static final long l = s_2.d(0xFF3B383EL); // SurfaceBright
    public static final long m = s_2.d(0xFF2B2930L); // SurfaceContainerHigh
    public static final long n = s_2.d(0xFF36343BL); // SurfaceContainerHighest
    public static final long o = s_2.d(0xFF1D1B20L); // SurfaceContainerLow
    public static final long p = s_2.d(0xFF0F0D13L); // SurfaceContainerLowest
    public static final long q = s_2.d(0xFF141218L); // SurfaceDim
    public static final long r = s_2.d(0xFF211F26L); // SurfaceContainer
    public static final long s = s_2.d(0xFF633B48L); // TertiaryContainer
}
