/*
 * Link node whose setSegments splits its characters into a two-character opening marker,
 * whitespace-trimmed text and a one-character closing marker, leaving the other inherited segments
 * at their defaults; getSegments adds labelSegment to the inherited list.
 */
package app.markdown.link;

import com.vladsch.flexmark.util.misc.CharPredicate;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public final class FullLinkNode extends AbstractSegmentNode {
    /**
     * No initializer, so this stays null in getSegments() until something assigns it.
     */
    public BasedSequence labelSegment;

    @Override
    public BasedSequence[] getSegments() {
        return new BasedSequence[] {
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
    public void setSegments(BasedSequence baseSegments) {
        int segments = baseSegments.length();

        // two-character opening marker, filtered text, one-character closing marker
        openMarker = baseSegments.subSequence(0, 2);
        // For "[[ab ]" (length 6), text is characters 2 to 4 trimmed to "ab" and the closing
        // marker is "]"; a length of 3 gives empty text.
        text = baseSegments.subSequence(2, segments - 1).trim(CharPredicate.WHITESPACE);
        closeMarker = baseSegments.subSequence(segments - 1, segments);
    }
}
