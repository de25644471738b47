// Stand-in for kotlin.sequences.SequencesKt, the sequence extension functions (under the shortened name l9.k).
package l9;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k {
    private k() {
    }

    /** firstOrNull */
    public static Object Z(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** mapNotNull: the transformed values that are not null */
    public static f_2 d0(Sequence sequence, Function1 transform) {
        return new f_2(SequencesKt.map(sequence, transform), false, value -> value == null);
    }
}
