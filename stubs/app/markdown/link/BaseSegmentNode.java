// Stand-in for com.vladsch.flexmark.ast.LinkNodeBase (invented name app.markdown.link.BaseSegmentNode): the url and title segments of a link node.
package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

public abstract class BaseSegmentNode extends r7.j_2 {
    public d_2 urlOpeningMarker = d_2.k;
    public d_2 url = d_2.k;
    public d_2 urlQuery = d_2.k;
    public d_2 urlAnchor = d_2.k;
    public d_2 queryMarker = d_2.k;
    public d_2 anchorMarker = d_2.k;
    public d_2 titleOpeningMarker = d_2.k;
    public d_2 title = d_2.k;
    public d_2 titleClosingMarker = d_2.k;
}
