package app.markdown.link;

import app.collect.m_2;

import com.vladsch.flexmark.util.sequence.d_2;

public final class FullLinkNode extends AbstractSegmentNode {
    /**
     * No initializer, so this stays null in k() until something assigns it.
     */
    public d_2 labelSegment;

    @Override
    public d_2[] k() {
        return new d_2[] {
                openMarker,
                text,
                closeMarker,
                middleSegment,
                urlOpeningMarker, url, urlQuery, urlAnchor, queryMarker, anchorMarker,
                labelSegment, titleOpeningMarker, titleOpeningMarker,
                title, titleClosingMarker, trailingSegment
        };
    }

    @Override
    public void setSegments(d_2 baseSegments) {
        // Needs length of at least 3; shorter input makes subSequence(2, segments - 1) throw. For
        // "[[ab]", length 5 gives "[[", "ab" and "]".
        int segments = baseSegments.length();

        // two-character opening marker, filtered text, one-character closing marker
        openMarker = baseSegments.subSequence(0, 2);
        text = baseSegments.subSequence(2, segments - 1).C(m_2.h);
        closeMarker = baseSegments.subSequence(segments - 1, segments);
    }
}
