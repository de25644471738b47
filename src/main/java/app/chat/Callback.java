package app.chat;

/** Click callbacks of the settings sections, by kind. Kind 4: install from the URL field, marking installing until the install reports back. */
public final class Callback implements d9.Function0<Object> {
    public final Object first;
    public final p0.v0_2 second;
    public final p0.v0_2 third;
    public final int kind;

    public Callback(Object first, p0.v0_2 second, p0.v0_2 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        p0.v0_2 installing = this.third;
        installing.setValue(Boolean.TRUE);
        // The URL field holds its text field value; the install reports back whether it installed.
        ((kotlin.jvm.functions.Function2) this.first).invoke(((p2.w_2) this.second.getValue()).a.I.trim(),
                (d9.Function1) installed -> {
                    installing.setValue(Boolean.FALSE);
                    return o8.o_2.a;
                });
        return o8.o_2.a;
    }
}
