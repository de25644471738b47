// Stand-in for kotlinx.coroutines.flow.FlowCollector (invented name app.flow.FlowCollector).
package app.flow;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
}
