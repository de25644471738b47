// Stand-in for org.jsoup.nodes.Element (invented name dom.DomElement), wrapping the real element.
package dom;

public class DomElement extends DomNode {
    public CharSequence suffix;

    public DomElement(org.jsoup.nodes.Element element) {
        super(element);
    }

    public String tagName() {
        return ((org.jsoup.nodes.Element) node).tagName();
    }

    public CharSequence getSuffix() {
        return suffix;
    }
}
