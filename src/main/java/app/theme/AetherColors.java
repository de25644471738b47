/*
 * Defines the two fixed AetherPalette instances, dark and light, each built from 22 color values
 * given in the palette constructor's parameter order. It also creates a shared holder from the
 * light palette, and current() reads the palette back out of that holder.
 */
package app.theme;

import i1.s_2;

import p0.c1_2;
import p0.d_2;
import p0.p0_2;

/**
 * Light and dark palettes, and the state holding the palette in use.
 */
public abstract class AetherColors {

    /**
     * Arguments follow AetherPalette's constructor order, with background first and scrim last.
     * The last value goes through s_2.c with an int, and the others go through s_2.d with longs.
     */
    public static final AetherPalette darkPalette = new AetherPalette(
        s_2.d(0xFF151619L),
        s_2.d(0xFF1B1D22L),
        s_2.d(0xFF1C1F23L),
        s_2.d(0xFF24282DL),
        s_2.d(0xFF2C3036L),
        s_2.d(0xFF343941L),
        s_2.d(0xFF4A5059L),
        s_2.d(0xFF3D424AL),
        s_2.d(0xFFF3F1ECL),
        s_2.d(0xFFB9B4AAL),
        s_2.d(0xFFC0AEFFL),
        s_2.d(0xFF251448L),
        s_2.d(0xFF3A275FL),
        s_2.d(0xFFF0E9FFL),
        s_2.d(0xFF89C8AFL),
        s_2.d(0xFF143126L),
        s_2.d(0xFF24483AL),
        s_2.d(0xFFDDF6EAL),
        s_2.d(0xFFD1C2FFL),
        s_2.d(0xFFFF8E8EL),
        s_2.d(0xFF32264AL),
        s_2.c(0x66000000));

    /**
     * Same 22-slot order as darkPalette. AetherTypographyKt reads these fields to build
     * lightColorScheme.
     */
    public static final AetherPalette lightPalette = new AetherPalette(
        s_2.d(0xFFF7F7F3L),
        s_2.d(0xFFF3F1EAL),
        s_2.d(0xFFFFFFFFL),
        s_2.d(0xFFF5F4EFL),
        s_2.d(0xFFEEECE6L),
        s_2.d(0xFFE8E4DBL),
        s_2.d(0xFFD9D5CCL),
        s_2.d(0xFFE7E3DAL),
        s_2.d(0xFF202123L),
        s_2.d(0xFF6E6A62L),
        s_2.d(0xFF7C5CFAL),
        s_2.d(0xFFFFFFFFL),
        s_2.d(0xFFF1E5FFL),
        s_2.d(0xFF4D2F8EL),
        s_2.d(0xFF4A7B6BL),
        s_2.d(0xFFFFFFFFL),
        s_2.d(0xFFDDF1E8L),
        s_2.d(0xFF1E4A3BL),
        s_2.d(0xFF9A7DF8L),
        s_2.d(0xFFD25757L),
        s_2.d(0xFFF0E3FFL),
        s_2.c(0x22000000));

    /**
     * Created from lightPalette together with p0_2.N. current() reads its value.
     */
    public static final c1_2 LocalAetherPalette =
        d_2.K(lightPalette, p0_2.N);

    /**
     * The value is cast back to AetherPalette, so any other object held there would throw
     * ClassCastException.
     */
    public static AetherPalette current() {
        return (AetherPalette) LocalAetherPalette.getValue();
    }
}
