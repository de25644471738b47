// Stand-in for kotlin.sequences.GeneratorSequence, the sequence of generateSequence (under the shortened name l9.h_2).
package l9;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 implements Sequence {
    private final Function0 getInitialValue;
    private final Function1 getNextValue;

    public h_2(Function0 getInitialValue, Function1 getNextValue) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    /** Each walk starts again from the initial value, as GeneratorSequence does. */
    @Override
    public Iterator iterator() {
        Object seed = getInitialValue.invoke();
        return SequencesKt.generateSequence(seed, getNextValue).iterator();
    }
}
