// Stand-in for androidx.compose.ui.focus.FocusStateImpl (under the invented name focus.FocusState).
package focus;

public enum FocusState implements g1.r_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean a() {
        return isFocused();
    }

    public boolean getHasFocus() {
        return this != Inactive;
    }
}
