// Stand-in for com.vladsch.flexmark.ast.RefNode (invented name app.markdown.link.StoreScope): opening marker, text and closing marker segments.
package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

public abstract class StoreScope extends r7.j_2 {
    public d_2 openingMarker = d_2.k;
    public d_2 text = d_2.k;
    public d_2 closingMarker = d_2.k;

    @Override
    public d_2[] k() {
        return new d_2[] {openingMarker, text, closingMarker};
    }

    public abstract void setRefSegments(d_2 baseSegments);
}
