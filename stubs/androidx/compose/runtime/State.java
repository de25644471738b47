// Stand-in for androidx.compose.runtime.State.
package androidx.compose.runtime;

public interface State<T> extends runtime.StateHolder {
    T getValue();
}
