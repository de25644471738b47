// Stand-in for the html2md converter's per-node render handler (invented name markdown.render.RenderAction).
package markdown.render;

public interface RenderAction {
    void render(dom.DomNode node, rendering.RenderContext context, SequenceWriter w);
}
