// Stand-in for kotlin.jvm.functions.Function0 (invented name functions.Callback0).
package functions;

public interface Callback0 extends d9.Function0 {
}
