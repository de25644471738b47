// Stand-in for androidx.compose.runtime.DerivedSnapshotState (shortened name p0.b0_2): its value is its calculation's result.
package p0;

public final class b0_2 implements d2_2 {
    public final kotlin.jvm.functions.Function0 calculation;
    public final p0_2 policy;

    public b0_2(kotlin.jvm.functions.Function0 calculation, p0_2 policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
