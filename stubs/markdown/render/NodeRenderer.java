// Stand-in for the html2md converter's node renderer (invented name markdown.render.NodeRenderer).
package markdown.render;

public interface NodeRenderer {
}
