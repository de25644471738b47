// Stand-in for kotlin.Function, the mark of every function value (under the shortened name o8.c_2).
package o8;

public interface c_2 extends kotlin.Function<Object> {
}
