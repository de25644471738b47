// Stand-in for kotlinx.coroutines.CoroutineScope (shortened name o9.b0_2).
package o9;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
}
