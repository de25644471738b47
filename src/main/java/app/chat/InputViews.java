package app.chat;

/** Input fields. */
public final class InputViews {
    private InputViews() {
    }

    // A text field holding text; each edit hands the new text to onChange.
    public static void labeledInput(String text, d9.c_2 onChange, b1.q_2 modifier, p0.p_2 composer, int changed) {
        ComposeHelpers.LabeledTextField("", new p2.w_2(text), 0, null,
                (d9.Function1) value -> onChange.j(((p2.w_2) value).a.text), composer, 0, 12);
    }
}
