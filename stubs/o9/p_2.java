// Stand-in for kotlinx.coroutines.CompletableDeferred (shortened name o9.p_2).
package o9;

public interface p_2 extends kotlinx.coroutines.CompletableDeferred {
}
