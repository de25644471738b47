// Stand-in for kotlin.jvm.internal.Ref.IntRef (shortened name e9.t_2; I is the element).
package e9;

public final class t_2 {
    public int I;
}
