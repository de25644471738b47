// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (shortened name u1.i_2).
package u1;

public enum i_2 {
    Initial,
    Main,
    Final
}
