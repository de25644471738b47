// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput (shortened name d0.d2_2): the field's state a, value c, editable d, prepared-selection state f, offset mapping g, undo manager h, dead-key combiner i, key mapping j and onValueChange k.
package d0;

public final class d2_2 {
    public final action.FieldState a;
    public final p2.w_2 c;
    public final boolean d;
    public final h0.l1_2 f;
    public final Object g;
    public final x2 h;
    public final y0_2 i = new y0_2();
    public final x2 j;
    public final d9.c_2 k;

    public d2_2(action.FieldState state, p2.w_2 value, boolean editable, h0.l1_2 preparedSelection, Object offsetMapping,
                x2 undoManager, x2 keyMapping, d9.c_2 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.f = preparedSelection;
        this.g = offsetMapping;
        this.h = undoManager;
        this.j = keyMapping;
        this.k = onValueChange;
    }

    /** Applies edit commands to the field; text editing does nothing here. */
    public void a(java.util.List commands) {
    }
}
