package app.chat;

import java.util.Locale;

/** Helpers of the provider screens: the sort key of names and the authorization method row. */
public final class ProviderScreens {
    private ProviderScreens() {
    }

    /** The key names are sorted by: the name without case, so "gpt" and "GPT" sort together. */
    public static String sortKey(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    // A row of the authorization method: its label (a tap runs onSelect), the trailing content, then the second action.
    public static void ProviderModelRow(int kind, int index, app.agent.ModelFetchCallback method, d9.a_2 onSelect, d9.a_2 onOpen, d9.e_2 trailing,
            p0.p_2 composer, int changed) {
        textButton(method.label, onSelect, composer);
        trailing.g(composer, 0);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, composer), onOpen, composer);
    }

    private static void textButton(String label, d9.a_2 onClick, p0.p_2 composer) {
        m0.k1_2.f(onClick, null, true, null, null, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
            m0.c4_2.b(label, null, app.theme.AetherColors.current().accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (p0.p_2) c, 0, 0, 65530);
            return o8.o_2.a;
        }, composer, 0, 0);
    }
}
