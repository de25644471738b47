// Stand-in for the html2md converter's node context (invented name rendering.RenderContext): the node being converted.
package rendering;

public interface RenderContext {
    dom.DomNode currentNode();
}
