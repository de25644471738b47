package h5;

/** Initial values of remembered states; kind 5 is renderAnimatedItem's visible flag, starting false. */
public final class RememberedInitialValue implements d9.a_2 {
    public final int kind;

    public RememberedInitialValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
    }
}
