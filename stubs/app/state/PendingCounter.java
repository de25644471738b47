// Stand-in for androidx.compose.runtime.MutableIntState (invented name app.state.PendingCounter); p0.z0_2 implements it.
package app.state;

public interface PendingCounter extends runtime.IntState {
    void setIntValue(int value);
}
