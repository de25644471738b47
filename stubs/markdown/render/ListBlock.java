// Stand-in for a markdown list node's marker characters (invented name markdown.render.ListBlock): ordered delimiter and bullet char.
package markdown.render;

public class ListBlock {
    public char delimiter = '.';
    public char bulletChar = '-';
}
