// Stand-in for androidx.compose.foundation.MutatorMutex.Mutator (shortened name s.k0): the job that holds the mutex.
package s;

public final class k0 {
    public final kotlinx.coroutines.Job a;

    public k0(kotlinx.coroutines.Job job) {
        this.a = job;
    }
}
