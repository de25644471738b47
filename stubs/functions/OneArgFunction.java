// Stand-in for kotlin.jvm.functions.Function1 (invented name functions.OneArgFunction).
package functions;

public interface OneArgFunction extends d9.Function1 {
}
