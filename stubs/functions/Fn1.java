// Stand-in for kotlin.jvm.functions.Function1 (invented name functions.Fn1).
package functions;

public interface Fn1 extends d9.Function1 {
}
