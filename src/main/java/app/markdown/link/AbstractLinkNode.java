/*
 * Abstract flexmark Node that only passes its character sequence to the Node constructor and adds
 * no state.
 */
package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public abstract class AbstractLinkNode extends Node {
    public AbstractLinkNode(BasedSequence chars) {
        super(chars);
    }
}
