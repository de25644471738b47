package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

import r7.j_2;

/**
 * Label node; k() returns the shared j_2.O array, never a fresh copy.
 */
public final class LinkLabelNode extends AbstractLinkNode {
    public LinkLabelNode(d_2 chars) {
        super(chars);
    }

    @Override
    public d_2[] k() {
        return j_2.O;
    }
}
