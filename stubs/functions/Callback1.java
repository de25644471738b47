// Stand-in for kotlin.jvm.functions.Function1 (invented name functions.Callback1; d9.c_2 and d9.Function1 values pass as one).
package functions;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object>, o8.c_2 {
}
