package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

import r7.j_2;

/**
 * Image node; k() returns the shared j_2.O array on every call.
 */
public final class ImageNode extends AbstractInlineNode {
    public ImageNode(d_2 chars) {
        super(chars);
    }

    @Override
    public d_2[] k() {
        return j_2.O;
    }
}
