// Stand-in for org.jsoup.nodes.DataNode (invented name dom.DataNode).
package dom;

public class DataNode extends Node {
    public DataNode(org.jsoup.nodes.DataNode node) {
        super(node);
    }

    public String getText() {
        return ((org.jsoup.nodes.DataNode) node).getWholeData();
    }
}
