package app.chat;

/** A bar of four actions; the first two show only while the flag is set. */
public final class ToggleBar {
    private ToggleBar() {
    }

    public static void showToggleBar(boolean flag, d9.a_2 onFirst, d9.a_2 onSecond, d9.a_2 onThird, d9.a_2 onFourth, p0.p_2 composer, int changed) {
        String cont = s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer);
        String cancel = s1.c_2.X(com.baimoqilin.aether.R.string.action_cancel, composer);
        if (flag) {
            PromptDialogs.textButton(cont, onFirst, true, composer);
            PromptDialogs.textButton(cancel, onSecond, true, composer);
        }
        PromptDialogs.textButton(cont, onThird, true, composer);
        PromptDialogs.textButton(cancel, onFourth, true, composer);
    }
}
