// Stand-in for kotlin.jvm.functions.Function2 (invented name functions.Callback2).
package functions;

public interface Callback2 extends d9.Function2 {
}
