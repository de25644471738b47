// Stand-in for merged CoroutineContext.Key objects (shortened name g6.e_2): one key per kind, compared by identity.
package g6;

public final class e_2 implements t8.g_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
