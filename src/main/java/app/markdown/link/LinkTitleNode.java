package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

import r7.j_2;

/**
 * Title node; k() hands back the shared j_2.O array on every call.
 */
public final class LinkTitleNode extends AbstractLinkNode {
    public LinkTitleNode(d_2 chars) {
        super(chars);
    }

    @Override
    public d_2[] k() {
        return j_2.O;
    }
}
