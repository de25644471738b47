// Stand-in for org.jsoup.nodes.TextNode (invented name dom.TextNode).
package dom;

public class TextNode extends Node {
    public TextNode(org.jsoup.nodes.TextNode node) {
        super(node);
    }

    public String getText() {
        return ((org.jsoup.nodes.TextNode) node).getWholeText();
    }
}
