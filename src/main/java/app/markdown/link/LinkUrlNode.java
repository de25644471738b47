package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

import r7.c_2;
import r7.j_2;

/**
 * URL node; k() returns the shared j_2.O array, not a per-node one.
 */
public final class LinkUrlNode extends c_2 {

    @Override
    public d_2[] k() {
        return j_2.O;
    }
}
