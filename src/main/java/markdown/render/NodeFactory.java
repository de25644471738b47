package markdown.render;

import com.vladsch.flexmark.html2md.converter.HtmlNodeRenderer;
import com.vladsch.flexmark.util.data.DataHolder;

import java.util.function.Function;

public interface NodeFactory extends Function {
  /**
   * Builds an HtmlNodeRenderer from the render options passed in.
   */
  HtmlNodeRenderer create(DataHolder kls);
}
