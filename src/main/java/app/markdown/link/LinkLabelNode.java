package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Label node; getSegments() returns the shared Node.EMPTY_SEGMENTS array, never a fresh copy.
 */
public final class LinkLabelNode extends AbstractLinkNode {
    public LinkLabelNode(BasedSequence chars) {
        super(chars);
    }

    @Override
    public BasedSequence[] getSegments() {
        return Node.EMPTY_SEGMENTS;
    }
}
