package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

import r7.j_2;

/**
 * Image reference node; k() returns the same shared j_2.O array each call.
 */
public final class ImageRefNode extends AbstractInlineNode {
    public ImageRefNode(d_2 chars) {
        super(chars);
    }

    @Override
    public d_2[] k() {
        return j_2.O;
    }
}
