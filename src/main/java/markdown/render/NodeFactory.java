package markdown.render;

import java.util.function.Function;

import options.RenderOptions;

public interface NodeFactory extends Function {
  /**
   * Builds a NodeRenderer from the render options passed in.
   */
  NodeRenderer create(RenderOptions kls);
}
