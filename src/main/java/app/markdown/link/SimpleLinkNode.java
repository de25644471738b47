/*
 * Link node whose setSegments takes a one-character opening marker, whitespace-trimmed text and a
 * one-character closing marker.
 */
package app.markdown.link;

import com.vladsch.flexmark.util.misc.CharPredicate;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public final class SimpleLinkNode extends AbstractSegmentNode {
    @Override
    public void setSegments(BasedSequence baseSegments) {
        int segments = baseSegments.length();

        // one-character opening marker, filtered text, one-character closing marker
        openMarker = baseSegments.subSequence(0, 1);
        // For "[ a]" (length 4), text is " a" trimmed to "a"; a two-character input gives empty
        // text.
        text = baseSegments.subSequence(1, segments - 1).trim(CharPredicate.WHITESPACE);
        closeMarker = baseSegments.subSequence(segments - 1, segments);
    }
}
