// Stand-in for com.vladsch.flexmark.ast.LinkNodeBase (invented name app.markdown.link.BaseSegmentNode): the url and title segments of a link node.
package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public abstract class BaseSegmentNode extends Node {
    public BasedSequence urlOpeningMarker = BasedSequence.NULL;
    public BasedSequence url = BasedSequence.NULL;
    public BasedSequence urlQuery = BasedSequence.NULL;
    public BasedSequence urlAnchor = BasedSequence.NULL;
    public BasedSequence queryMarker = BasedSequence.NULL;
    public BasedSequence anchorMarker = BasedSequence.NULL;
    public BasedSequence titleOpeningMarker = BasedSequence.NULL;
    public BasedSequence title = BasedSequence.NULL;
    public BasedSequence titleClosingMarker = BasedSequence.NULL;
}
