/*
 * Produces the starting state for a numeric text field. It writes the stored int in decimal into a
 * TextFieldValue and passes that, with p0.p0_2.N, to p0.d_2.K.
 */
package app.chat;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function0;

public final class NumberLabel implements Function0 {
    public final int variant;
    public final int value;

    public NumberLabel(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical code, so variant does not change the result; for example,
        // value 42 gives the text "42".
        switch (this.variant) {
            case 0:
                return p0.d_2.K(new TextFieldValue(String.valueOf(this.value), 0L, 6), p0.p0_2.N);
            default:
                return p0.d_2.K(new TextFieldValue(String.valueOf(this.value), 0L, 6), p0.p0_2.N);
        }
    }
}
