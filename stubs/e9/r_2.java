// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (shortened name e9.r_2; I is the element).
package e9;

public final class r_2 {
    public boolean I;

    public r_2(int unused) {
    }
}
