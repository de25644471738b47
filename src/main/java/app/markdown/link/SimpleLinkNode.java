package app.markdown.link;

import app.collect.m_2;

import com.vladsch.flexmark.util.sequence.d_2;

public final class SimpleLinkNode extends AbstractSegmentNode {
    @Override
    public void setSegments(d_2 baseSegments) {
        // Needs length of at least 2. For "[ab]", length 4 gives "[", "ab" and "]".
        int segments = baseSegments.length();

        // one-character opening marker, filtered text, one-character closing marker
        openMarker = baseSegments.subSequence(0, 1);
        text = baseSegments.subSequence(1, segments - 1).C(m_2.h);
        closeMarker = baseSegments.subSequence(segments - 1, segments);
    }
}
