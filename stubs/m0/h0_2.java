// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme, lightColorScheme; shortened name m0.h0_2).
package m0;

import i1.s_2;

public final class h0_2 {
    public static final p0.e2_2 a = new p0.e2_2(() -> d(s_2.d(0xFF6750A4L), s_2.d(0xFFFFFFFFL), s_2.d(0xFFEADDFFL), s_2.d(0xFF21005DL),
            s_2.d(0xFF625B71L), s_2.d(0xFFFFFFFFL), s_2.d(0xFFE8DEF8L), s_2.d(0xFF1D192BL), s_2.d(0xFF7D5260L), s_2.d(0xFFFEF7FFL),
            s_2.d(0xFFFEF7FFL), s_2.d(0xFF1D1B20L), s_2.d(0xFFE7E0ECL), s_2.d(0xFF49454FL), s_2.d(0xFFB3261EL), s_2.d(0xFF79747EL), -1));

    /** lightColorScheme with the given sixteen colours; the others take the baseline light colours (surfaceTint is primary). */
    public static f0_2 d(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary,
            long secondaryContainer, long onSecondaryContainer, long tertiary, long background, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long error, long outline, int defaults) {
        // Ignores the defaults mask, using each passed colour as given, and fixes the other
        // twenty, which the library's lightColorScheme takes as optional arguments.
        return new f0_2(primary, onPrimary, primaryContainer, onPrimaryContainer, s_2.d(0xFFD0BCFFL), secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, s_2.d(0xFFFFFFFFL), s_2.d(0xFFFFD8E4L), s_2.d(0xFF31111DL),
                background, s_2.d(0xFF1D1B20L), surface, onSurface, surfaceVariant, onSurfaceVariant, primary, s_2.d(0xFF322F35L),
                s_2.d(0xFFF5EFF7L), error, s_2.d(0xFFFFFFFFL), s_2.d(0xFFF9DEDCL), s_2.d(0xFF410E0BL), outline, s_2.d(0xFFCAC4D0L),
                s_2.d(0xFF000000L), s_2.d(0xFFFEF7FFL), s_2.d(0xFFF3EDF7L), s_2.d(0xFFECE6F0L), s_2.d(0xFFE6E0E9L), s_2.d(0xFFF7F2FAL),
                s_2.d(0xFFFFFFFFL), s_2.d(0xFFDED8E1L));
    }
}
