// Stand-in for a rememberSaveable initializer lambda (under the invented name state.StateInitializer): makes mutableStateOf(false).
package state;

public final class StateInitializer implements d9.a_2 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
    }
}
