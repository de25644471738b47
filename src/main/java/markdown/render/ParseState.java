/*
 * Cursor over one parent node's children during parsing, kept with attributes and an optional
 * queue of pending nodes.
 */
package markdown.render;

import androidx.lifecycle.z0_2;

import java.util.LinkedList;
import java.util.List;

import dom.DomNode;

/**
 * Tracks the current position within the children of a node.
 */
public final class ParseState {
  public final DomNode parent;
  public final List elements;
  /**
   * Index into elements, starting at 0.
   */
  public int index;
  public final z0_2 attributes;

  /**
   * Stays null until some caller assigns a list.
   */
  public LinkedList pendingNodes;

  public ParseState(DomNode parent) {
    this.parent = parent;
    // Holds the list returned by getChildren as is.
    this.elements = parent.getChildren();
    this.index = 0;
    this.attributes = new z0_2(3);
    this.pendingNodes = null;
  }

  @Override
  public String toString() {
    return "State{myParent=" + parent + ", myElements=" + elements + ", myIndex=" + index + ", myAttributes=" + attributes + "}";
  }
}
