// Stand-in for kotlinx.coroutines.Job.Key (shortened name o9.y_2).
package o9;

import kotlinx.coroutines.Job;

public final class y_2 {
    public static final Job.Key J = Job.Key;
}
