package app.chat;

import app.theme.AetherColors;

/** The search bar: the query text and a clear button that reports an empty query. */
public final class SearchBars {
    private SearchBars() {
    }

    public static void SearchBar(p2.w_2 value, d9.c_2 onValueChange, p0.p_2 composer, int changed) {
        String query = value != null ? value.a.I : "";
        PromptDialogs.text(query, AetherColors.current().textPrimary, composer);
        if (!query.isEmpty()) {
            PromptDialogs.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_cancel, composer),
                    () -> onValueChange.j(new p2.w_2("", 0L, 6)), true, composer);
        }
    }
}
