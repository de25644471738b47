package app.chat;

/** Labels the onboarding composables show without a string resource. */
public final class ComposeStrings {
    private ComposeStrings() {
    }

    /** The label of the model field. */
    public static String modelLabel(p0.p_2 composer) {
        return "Model";
    }
}
