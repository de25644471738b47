// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (under the invented name pointer.PointerChange): position and consume.
package pointer;

public class PointerChange {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
