/*
 * Reference node that fills the opening marker, text and closing marker fields inherited from
 * StoreScope, using two marker characters, trimmed text and one closing character.
 */
package app.markdown.link;

import com.vladsch.flexmark.util.misc.CharPredicate;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public final class LinkRefNode extends StoreScope {
    @Override
    public void setRefSegments(BasedSequence baseSegments) {
        int segments = baseSegments.length();

        // two-character opening marker, filtered text, one-character closing marker
        openingMarker = baseSegments.subSequence(0, 2);
        text = baseSegments.subSequence(2, segments - 1).trim(CharPredicate.WHITESPACE);
        closingMarker = baseSegments.subSequence(segments - 1, segments);
    }
}
