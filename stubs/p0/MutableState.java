// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (under the invented name p0.MutableState), the class mutableStateOf creates.
package p0;

public class MutableState extends v0_2 {
    public MutableState(Object value, p0_2 policy) {
        super(value, policy);
    }
}
