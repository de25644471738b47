package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Image reference node; getSegments() returns the same shared Node.EMPTY_SEGMENTS array each call.
 */
public final class ImageRefNode extends Node {
    public ImageRefNode(BasedSequence chars) {
        super(chars);
    }

    @Override
    public BasedSequence[] getSegments() {
        return Node.EMPTY_SEGMENTS;
    }
}
