// Stand-in for androidx.compose.runtime.State (under the invented name runtime.StateHolder).
package runtime;

public interface StateHolder {
    Object getValue();
}
