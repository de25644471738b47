// Stand-in for org.jsoup.nodes.Comment (invented name dom.CommentNode).
package dom;

public class CommentNode extends Node {
    public CommentNode(org.jsoup.nodes.Comment node) {
        super(node);
    }

    public String getText() {
        return ((org.jsoup.nodes.Comment) node).getData();
    }
}
