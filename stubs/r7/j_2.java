// Stand-in for com.vladsch.flexmark.util.ast.Node (shortened name r7.j_2): k is getSegments, v toStringAttributes, O EMPTY_SEGMENTS; a real Node underneath.
package r7;

import com.vladsch.flexmark.util.sequence.BasedSequence;
import com.vladsch.flexmark.util.sequence.d_2;
import com.vladsch.flexmark.util.sequence.e_2;

public abstract class j_2 extends com.vladsch.flexmark.util.ast.Node {
    public static final d_2[] O = new d_2[0];

    public j_2() {
    }

    public j_2(d_2 chars) {
        super(e_2.of(chars));
    }

    public abstract d_2[] k();

    public String v() {
        return "";
    }

    @Override
    public BasedSequence[] getSegments() {
        d_2[] segments = k();
        BasedSequence[] result = new BasedSequence[segments.length];
        for (int i = 0; i < segments.length; i++) {
            result[i] = segments[i] == null ? BasedSequence.NULL : e_2.of(segments[i]);
        }
        return result;
    }

    @Override
    protected String toStringAttributes() {
        return v();
    }
}
