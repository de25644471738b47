// Stand-in for org.jsoup.nodes.Node (invented name dom.Node), the node type text extraction walks.
package dom;

public class Node extends DomNode {
    public Node(org.jsoup.nodes.Node node) {
        super(node);
    }
}
