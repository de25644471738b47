// Stand-in for org.jsoup.nodes.Node (shortened name sa.p_2): I the parent, J the index among its siblings, h the child count, g a child, r the next sibling.
package sa;

import java.util.ArrayList;

public class p_2 {
    public p_2 I;
    public int J;
    public final ArrayList<p_2> children = new ArrayList<>();

    public int h() {
        return children.size();
    }

    public p_2 g(int index) {
        return children.get(index);
    }

    public p_2 r() {
        return I != null && J + 1 < I.children.size() ? I.children.get(J + 1) : null;
    }
}
