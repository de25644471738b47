// Stand-in for org.jsoup.select.NodeVisitor over the dom.Node stand-in (invented name select.NodeVisitor; appendText is head).
package select;

public interface NodeVisitor {
    void appendText(dom.Node node, int depth);
}
