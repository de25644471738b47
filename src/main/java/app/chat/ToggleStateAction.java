/*
 * No-argument action whose mode picks between two jobs. Modes 0 to 7 return the result of p0.d_2.K
 * for the captured flag and p0.p0_2.N, with mode 0 negating the flag first. Any other mode
 * switches the global AetherColors palette between its dark and light variants.
 */
package app.chat;

import app.theme.AetherColors;
import app.theme.AetherPalette;

public final class ToggleStateAction implements d9.Function0 {
    public final boolean $enabled;
    public final int mode;

    public ToggleStateAction(int i, boolean z) {
        this.mode = i;
        this.$enabled = z;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        boolean z = this.$enabled;
        switch (i) {
            case 0:
                // Mode 0 uses the negated flag, so enabled true yields K(false, N). Modes 1 to 7
                // use the flag as given.
                return p0.d_2.K(Boolean.valueOf(!z), p0.p0_2.N);
            case 1:
                return p0.d_2.K(Boolean.valueOf(z), p0.p0_2.N);
            case 2:
                return p0.d_2.K(Boolean.valueOf(z), p0.p0_2.N);
            case 3:
                return p0.d_2.K(Boolean.valueOf(z), p0.p0_2.N);
            case 4:
                return p0.d_2.K(Boolean.valueOf(z), p0.p0_2.N);
            case 5:
                return p0.d_2.K(Boolean.valueOf(z), p0.p0_2.N);
            case 6:
                return p0.d_2.K(Boolean.valueOf(z), p0.p0_2.N);
            case 7:
                return p0.d_2.K(Boolean.valueOf(z), p0.p0_2.N);
            default:
                AetherPalette Z;
                // Picks the dark palette for true and the light one for false. LocalAetherPalette
                // is written only when current() differs, so a repeat call with the same flag
                // leaves the state untouched.
                if (z) {
                    Z = AetherColors.darkPalette;
                } else {
                    Z = AetherColors.lightPalette;
                }
                if (!e9.Intrinsics.a(AetherColors.current(), Z)) {
                    AetherColors.LocalAetherPalette.setValue(Z);
                }
                return o8.Unit.a;
        }
    }
}
