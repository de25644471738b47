// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close, the node that closes a vector path (shortened name o1.j_2; c is the one instance).
package o1;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}
