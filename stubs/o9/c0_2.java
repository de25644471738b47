// Stand-in for kotlinx.coroutines.CoroutineStart (shortened name o9.c0_2).
package o9;

public enum c0_2 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public final kotlinx.coroutines.CoroutineStart real() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
