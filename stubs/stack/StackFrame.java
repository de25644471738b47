// Stand-in for kotlin.collections.ArrayDeque (invented name stack.StackFrame): Room's stack of open transactions; hands on to java.util.ArrayDeque.
package stack;

public final class StackFrame extends java.util.ArrayDeque<Object> {
}
