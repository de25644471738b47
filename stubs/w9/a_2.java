// Stand-in for kotlinx.coroutines.sync.Mutex (shortened name w9.a_2).
package w9;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
