// Stand-in for kotlin.jvm.functions.Function2 (invented name functions.Fn2).
package functions;

public interface Fn2 extends d9.Function2 {
}
