// Stand-in for a flexmark inline AST node base taking its characters (invented name app.markdown.link.AbstractInlineNode).
package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

public abstract class AbstractInlineNode extends r7.j_2 {
    public AbstractInlineNode(d_2 chars) {
        super(chars);
    }
}
