// Stand-in for a selection gesture callback (under the invented name state.SelectionGesture): handle(position, mode).
package state;

public interface SelectionGesture {
    boolean handle(long position, GestureMode mode);
}
