package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Text node of a link; getSegments() returns the shared Node.EMPTY_SEGMENTS array.
 */
public final class LinkTextNode extends Node {
    public LinkTextNode(BasedSequence chars) {
        super(chars);
    }

    /**
     * Every call returns the same static array, so writing into it affects every caller.
     */
    @Override
    public BasedSequence[] getSegments() {
        return Node.EMPTY_SEGMENTS;
    }
}
