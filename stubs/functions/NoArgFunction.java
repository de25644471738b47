// Stand-in for kotlin.jvm.functions.Function0 (invented name functions.NoArgFunction).
package functions;

public interface NoArgFunction extends d9.Function0 {
}
