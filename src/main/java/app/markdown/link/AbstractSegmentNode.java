package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

/**
 * Base for nodes whose characters are split into marker, text, url and title segments.
 */
public abstract class AbstractSegmentNode extends BaseSegmentNode {
    public d_2 openMarker = com.vladsch.flexmark.util.sequence.d_2.k;
    public d_2 text = com.vladsch.flexmark.util.sequence.d_2.k;
    public d_2 closeMarker = com.vladsch.flexmark.util.sequence.d_2.k;
    public d_2 middleSegment = com.vladsch.flexmark.util.sequence.d_2.k;

    public d_2 trailingSegment = com.vladsch.flexmark.util.sequence.d_2.k;

    /**
     * Inherited segments start as d_2.k, so none is null before setSegments runs.
     */
    public AbstractSegmentNode() {
        urlOpeningMarker = com.vladsch.flexmark.util.sequence.d_2.k;
        url = com.vladsch.flexmark.util.sequence.d_2.k;
        urlQuery = com.vladsch.flexmark.util.sequence.d_2.k;
        urlAnchor = com.vladsch.flexmark.util.sequence.d_2.k;
        queryMarker = com.vladsch.flexmark.util.sequence.d_2.k;
        anchorMarker = com.vladsch.flexmark.util.sequence.d_2.k;
        titleOpeningMarker = com.vladsch.flexmark.util.sequence.d_2.k;
        title = com.vladsch.flexmark.util.sequence.d_2.k;
        titleClosingMarker = com.vladsch.flexmark.util.sequence.d_2.k;
    }

    @Override
    public d_2[] k() {
        // Segments in a fixed order: markers and text, then the URL parts, then the title parts,
        // then trailing. Subclasses that override k() should keep the same positions.
        return new d_2[] {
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
    public final String v() {
        // Only text, url and title appear; the marker segments are left out.
        return "text=" + text + ", url=" + url + ", title=" + title;
    }

    /**
     * Each subclass decides how many marker characters bracket the text.
     */
    public abstract void setSegments(d_2 baseSegments);
}
