// Stand-in for org.jsoup.nodes.Node (invented name dom.DomNode), wrapping the real jsoup node; wrap gives a DomElement for an element.
package dom;

import java.util.ArrayList;
import java.util.List;

public class DomNode {
    public final org.jsoup.nodes.Node node;
    public final DomNode parentNode;

    public DomNode(org.jsoup.nodes.Node node) {
        this.node = node;
        this.parentNode = wrap(node.parent());
    }

    public static DomNode wrap(org.jsoup.nodes.Node node) {
        if (node == null) return null;
        if (node instanceof org.jsoup.nodes.Element) return new DomElement((org.jsoup.nodes.Element) node);
        return new DomNode(node);
    }

    public List getChildren() {
        List<DomNode> children = new ArrayList<>();
        for (org.jsoup.nodes.Node child : node.childNodes()) children.add(wrap(child));
        return children;
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
