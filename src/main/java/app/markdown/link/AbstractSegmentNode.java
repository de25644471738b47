package app.markdown.link;

import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Base for nodes whose characters are split into marker, text, url and title segments.
 */
public abstract class AbstractSegmentNode extends BaseSegmentNode {
    public BasedSequence openMarker = BasedSequence.NULL;
    public BasedSequence text = BasedSequence.NULL;
    public BasedSequence closeMarker = BasedSequence.NULL;
    public BasedSequence middleSegment = BasedSequence.NULL;

    public BasedSequence trailingSegment = BasedSequence.NULL;

    /**
     * Inherited segments start as BasedSequence.NULL, so none is null before setSegments runs.
     */
    public AbstractSegmentNode() {
        urlOpeningMarker = BasedSequence.NULL;
        url = BasedSequence.NULL;
        urlQuery = BasedSequence.NULL;
        urlAnchor = BasedSequence.NULL;
        queryMarker = BasedSequence.NULL;
        anchorMarker = BasedSequence.NULL;
        titleOpeningMarker = BasedSequence.NULL;
        title = BasedSequence.NULL;
        titleClosingMarker = BasedSequence.NULL;
    }

    @Override
    public BasedSequence[] getSegments() {
        // Segments in a fixed order: markers and text, then the URL parts, then the title parts,
        // then trailing. Subclasses that override getSegments() should keep the same positions.
        return new BasedSequence[] {
                openMarker,
                text,
                closeMarker,
                middleSegment,

                urlOpeningMarker,
                url,
                urlQuery,
                urlAnchor,
                queryMarker,
                anchorMarker,

                titleOpeningMarker,
                title,
                titleClosingMarker,

                trailingSegment
        };
    }

    @Override
    public final String toStringAttributes() {
        // Only text, url and title appear; the marker segments are left out.
        return "text=" + text + ", url=" + url + ", title=" + title;
    }

    /**
     * Each subclass decides how many marker characters bracket the text.
     */
    public abstract void setSegments(BasedSequence baseSegments);
}
