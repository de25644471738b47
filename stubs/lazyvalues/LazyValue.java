// Stand-in for androidx.compose.foundation.MutatorMutex (invented name lazyvalues.LazyValue): mutations run one at a time; here they run as they come.
package lazyvalues;

public class LazyValue {
}
