// Stand-in for androidx.compose.runtime.IntState (under the invented name runtime.IntState).
package runtime;

public interface IntState {
    int getIntValue();
}
