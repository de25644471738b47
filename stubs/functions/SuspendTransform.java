// Stand-in for kotlin.jvm.functions.Function2 as a suspend (T) -> R function type (invented name functions.SuspendTransform).
package functions;

public interface SuspendTransform extends d9.Function2 {
}
