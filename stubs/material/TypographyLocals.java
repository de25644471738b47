// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (invented name material.TypographyLocals; the local is m0.g4.a).
package material;

public final class TypographyLocals {
    public static final p0.e2_2 localTypography = m0.g4.a;
}
