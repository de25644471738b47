package app.agent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A computation run once over a resource: ProviderFactory kind 4 stores its outcome in outcome and
 * then closes resource.
 */
public final class ClosingTask {
    public final AtomicReference outcome = new AtomicReference();
    public final AutoCloseable resource;
    public final d9.a_2 block;

    public ClosingTask(AutoCloseable resource, d9.a_2 block) {
        this.resource = resource;
        this.block = block;
    }

    public final Object compute() {
        return block.a();
    }
}
