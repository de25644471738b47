// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shortened name e9.v_2; I is the element).
package e9;

public final class v_2 {
    public Object I;

    public v_2(int unused) {
    }
}
