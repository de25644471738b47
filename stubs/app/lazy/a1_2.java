// Stand-in for androidx.compose.foundation.MutatorMutex.Mutator (shortened name app.lazy.a1_2): a is the priority, b the job.
package app.lazy;

public final class a1_2 {
    public final z0_2 a;
    public final kotlinx.coroutines.Job b;

    public a1_2(z0_2 priority, kotlinx.coroutines.Job job) {
        this.a = priority;
        this.b = job;
    }
}
