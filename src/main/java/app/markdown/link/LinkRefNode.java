package app.markdown.link;

import app.collect.m_2;

import com.vladsch.flexmark.util.sequence.d_2;

/**
 * Reference node whose base segments split like those of FullLinkNode.
 */
public final class LinkRefNode extends StoreScope {
    @Override
    public void setRefSegments(d_2 baseSegments) {
        // Needs length of at least 3. For "[[ab]", length 5 gives openingMarker "[[", text "ab",
        // closingMarker "]".
        int segments = baseSegments.length();

        // two-character opening marker, filtered text, one-character closing marker
        openingMarker = baseSegments.subSequence(0, 2);
        text = baseSegments.subSequence(2, segments - 1).C(m_2.h);
        closingMarker = baseSegments.subSequence(segments - 1, segments);
    }
}
