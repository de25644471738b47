package app.state;

/** rememberSaveable initial values; kind 9 is a Boolean state starting false. */
public final class SaveableInitializers implements d9.a_2 {
    public final int kind;

    public SaveableInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
    }
}
