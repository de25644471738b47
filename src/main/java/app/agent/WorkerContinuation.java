/*
 * Stores the resumed result and a sign-flagged label for a suspended Worker.doWork, then calls
 * doWork again with itself as its sole argument.
 */
package app.agent;

public final class WorkerContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final Worker worker;

    public WorkerContinuation(Worker worker, v8.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
