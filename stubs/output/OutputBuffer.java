// Stand-in for com.vladsch.flexmark.util.sequence.builder.ISequenceBuilder (invented name output.OutputBuffer), handing on to a real one.
package output;

import com.vladsch.flexmark.util.sequence.builder.ISequenceBuilder;

public class OutputBuffer {
    public final ISequenceBuilder builder;

    public OutputBuffer(ISequenceBuilder builder) {
        this.builder = builder;
    }

    public int length() {
        return builder.length();
    }

    public OutputBuffer f() {
        return new OutputBuffer(builder.getBuilder());
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
