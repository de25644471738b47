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
        SettingsViews.textButton(method.label, onSelect, composer);
        trailing.g(composer, 0);
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, composer), onOpen, composer);
    }

}
