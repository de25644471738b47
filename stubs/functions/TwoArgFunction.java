// Stand-in for kotlin.jvm.functions.Function2 (invented name functions.TwoArgFunction).
package functions;

public interface TwoArgFunction extends d9.Function2 {
}
