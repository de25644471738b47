// Stand-in for kotlin.jvm.functions.Function3 (invented name app.functions.ComposableLambdaThreeArgs).
package app.functions;

public interface ComposableLambdaThreeArgs extends d9.Function3 {
}
