// Stand-in for com.vladsch.flexmark.ast.RefNode (invented name app.markdown.link.StoreScope): opening marker, text and closing marker segments.
package app.markdown.link;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public abstract class StoreScope extends Node {
    public BasedSequence openingMarker = BasedSequence.NULL;
    public BasedSequence text = BasedSequence.NULL;
    public BasedSequence closingMarker = BasedSequence.NULL;

    @Override
    public BasedSequence[] getSegments() {
        return new BasedSequence[] {openingMarker, text, closingMarker};
    }

    public abstract void setRefSegments(BasedSequence baseSegments);
}
