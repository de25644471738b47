package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Image node; getSegments() returns the shared Node.EMPTY_SEGMENTS array on every call.
 */
public final class ImageNode extends Node {
    public ImageNode(BasedSequence chars) {
        super(chars);
    }

    @Override
    public BasedSequence[] getSegments() {
        return Node.EMPTY_SEGMENTS;
    }
}
