package app.chat;

import com.baimoqilin.aether.R;

/** The drawer's search field. */
public final class CompatTextField {
    private CompatTextField() {
    }

    // A text field labelled Search that reports each edit to onValueChange.
    public static void render(String value, d9.c_2 onValueChange, b1.q_2 modifier, p0.p_2 composer, int changed) {
        ProviderFormComposables.labeledField(s1.c_2.X(R.string.common_search, composer), value, onValueChange, modifier, null,
                composer, 0, modifier == null ? 24 : 16);
    }
}
