// Stand-in for androidx.compose.runtime.MutableState (under the invented name runtime.EditableState).
package runtime;

public interface EditableState extends androidx.compose.runtime.MutableState<Object> {
}
