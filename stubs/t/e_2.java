// Stand-in for a foundation pointer-input node (shortened name t.e_2); K0 handles the node's pointer input: no pointer events arrive here, so it returns at once.
package t;

public class e_2 {
    public Object K0(u1.b0_2 scope) {
        return kotlin.Unit.INSTANCE;
    }
}
