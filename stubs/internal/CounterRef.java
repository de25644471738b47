// Stand-in for kotlin.jvm.internal.Ref.IntRef (invented name internal.CounterRef; value is the element).
package internal;

public final class CounterRef {
    public int value;
}
