// Stand-in for androidx.compose.material3.internal.AnchoredDraggableState (shortened name n0.m_2): it holds its anchors and target value; dragging does nothing.
package n0;

public class m_2 {
    public Object anchors;
    public Object targetValue;
}
