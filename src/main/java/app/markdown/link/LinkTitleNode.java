package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Title node; getSegments() hands back the shared Node.EMPTY_SEGMENTS array on every call.
 */
public final class LinkTitleNode extends AbstractLinkNode {
    public LinkTitleNode(BasedSequence chars) {
        super(chars);
    }

    @Override
    public BasedSequence[] getSegments() {
        return Node.EMPTY_SEGMENTS;
    }
}
