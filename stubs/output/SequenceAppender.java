// Stand-in for com.vladsch.flexmark.util.sequence.builder.SequenceBuilder (invented name output.SequenceAppender), handing on to a real one.
package output;

import com.vladsch.flexmark.util.sequence.d_2;
import com.vladsch.flexmark.util.sequence.e_2;
import com.vladsch.flexmark.util.sequence.builder.SequenceBuilder;

public final class SequenceAppender {
    public final SequenceBuilder builder;
    public d_2 result;

    public SequenceAppender(e_2 base) {
        builder = SequenceBuilder.emptyBuilder(base.s);
    }

    public SequenceAppender append(CharSequence chars) {
        builder.append(chars instanceof e_2 ? ((e_2) chars).s : chars);
        result = null;
        return this;
    }

    public void appendChar(char c) {
        builder.append(c);
        result = null;
    }
}
