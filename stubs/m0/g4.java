// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (shortened name m0.g4).
package m0;

public final class g4 {
    public static final p0.e2_2 a = new p0.e2_2(f4_2::new);
}
