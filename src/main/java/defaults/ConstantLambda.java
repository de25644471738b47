package defaults;

/** Lambdas that capture nothing: kind 7 makes a Boolean state starting false (rememberSaveable's initial value); kind 10 is a long press that does nothing. */
public final class ConstantLambda implements d9.Function0 {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 7) {
            return p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
        }
        return o8.o_2.a;
    }
}
