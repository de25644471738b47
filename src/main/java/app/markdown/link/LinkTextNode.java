package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

import r7.j_2;

/**
 * Text node of a link; k() returns the shared j_2.O array.
 */
public final class LinkTextNode extends j_2 {
    public LinkTextNode(d_2 chars) {
        super(chars);
    }

    /**
     * Every call returns the same static array, so writing into it affects every caller.
     */
    @Override
    public d_2[] k() {
        return j_2.O;
    }
}
