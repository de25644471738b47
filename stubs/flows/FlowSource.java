// Stand-in for kotlinx.coroutines.flow.Flow (invented name flows.FlowSource).
package flows;

public interface FlowSource extends kotlinx.coroutines.flow.Flow {
}
