/*
 * Adapts an upstream Flow so that every value it emits passes through a SettingsFlowFunction
 * wrapped around the caller's collector, then on to that collector. The variant field chooses
 * which mode number the wrapper is built with.
 */
package app.agent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import core.EmptyResult;
import app.retry.SettingsFlowFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlowWrapper implements Flow {
    public final int variant;
    public final Flow upstream;

    public IndexedFlowWrapper(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        SettingsFlowFunction settingsFlowFunction;
        // Variant 0 maps to mode 1, 1 to 2, and 2 to 3. Any other value, including negative ones,
        // falls to mode 4.
        switch (this.variant) {
            case 0:
                settingsFlowFunction = new SettingsFlowFunction(flowCollector, 1);
                break;
            case 1:
                settingsFlowFunction = new SettingsFlowFunction(flowCollector, 2);
                break;
            case 2:
                settingsFlowFunction = new SettingsFlowFunction(flowCollector, 3);
                break;
            default:
                settingsFlowFunction = new SettingsFlowFunction(flowCollector, 4);
                break;
        }
        Object collected = this.upstream.collect(settingsFlowFunction, continuation);
        // The suspension marker is passed through unchanged so the caller can suspend too. Any
        // other completed value is replaced with EmptyResult.INSTANCE, so the upstream's return
        // value is never exposed.
        return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? EmptyResult.INSTANCE : collected;
    }
}
