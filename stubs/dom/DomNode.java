// Stand-in for org.jsoup.nodes.Node (invented name dom.DomNode), wrapping the real jsoup node; wrap picks the matching dom class.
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
        if (node instanceof org.jsoup.nodes.TextNode) return new TextNode((org.jsoup.nodes.TextNode) node);
        if (node instanceof org.jsoup.nodes.DataNode) return new DataNode((org.jsoup.nodes.DataNode) node);
        if (node instanceof org.jsoup.nodes.Comment) return new CommentNode((org.jsoup.nodes.Comment) node);
        return new Node(node);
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
