// Stand-in for the Sequence of kotlin.collections.ArraysKt.asSequence (under the shortened name l9.m_2; kind 2 walks an array).
package l9;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class m_2 implements Sequence {
    private final int kind;
    private final Object source;

    public m_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return ArraysKt.asSequence((Object[]) source).iterator();
    }
}
