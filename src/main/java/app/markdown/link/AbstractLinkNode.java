package app.markdown.link;

import com.vladsch.flexmark.util.sequence.d_2;

import r7.j_2;

/**
 * Shared base for label and title nodes; it only forwards the characters.
 */
public abstract class AbstractLinkNode extends j_2 {
    public AbstractLinkNode(d_2 chars) {
        super(chars);
    }
}
