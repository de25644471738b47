package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Destination node; getSegments() returns the shared Node.EMPTY_SEGMENTS array, not a per-node one.
 */
public final class LinkDestinationNode extends Node {

    @Override
    public BasedSequence[] getSegments() {
        return Node.EMPTY_SEGMENTS;
    }
}
