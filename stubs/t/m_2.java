// Stand-in for a foundation gesture block (shortened name t.m_2): kind selects it, state is what it reports to.
package t;

public class m_2 {
    public final int kind;
    public final Object state;
    /** The state, as the Kotlin caller reads it (K). */
    public final Object K;

    public m_2(int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.K = state;
    }
}
