// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (shortened name p0.v0_2): holds its value.
package p0;

public class v0_2 implements c1_2, runtime.EditableState {
    private volatile Object value;
    public final p0_2 policy;

    public v0_2(Object value, p0_2 policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        // Ignores policy and notifies no snapshot observers, unlike Compose.
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
