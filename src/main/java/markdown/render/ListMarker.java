/*
 * Formats list item markers for ordered and bullet lists.
 */
package markdown.render;

import java.util.Locale;

/**
 * Keeps track of the list number.
 */
public final class ListMarker {
  public final boolean ordered;
  /**
   * Starts at 0; nothing in this class advances it.
   */
  public int counter;

  public ListMarker(boolean ordered) {
    this.ordered = ordered;
    this.counter = 0;
  }

  /**
   * Ordered lists print the counter, the delimiter and a space, e.g. counter 3 with '.' gives "3.
   * ". Bullet lists print the bullet character and a space.
   */
  public final String formatMarker(ListBlock node) {
    return ordered
        ? String.format(Locale.US, "%d%c ", counter, node.delimiter)
        : String.format("%c ", node.bulletChar);
  }
}
