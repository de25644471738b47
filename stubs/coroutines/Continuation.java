// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (invented name coroutines.Continuation).
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation extends ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
