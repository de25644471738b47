// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (shortened name u1.b0_2): there are no pointer events here.
package u1;

public interface b0_2 extends v2.b_2 {
}
