// Stand-in for kotlin.jvm.functions.Function1 (invented name functions.ValueHandler).
package functions;

public interface ValueHandler extends d9.Function1 {
}
