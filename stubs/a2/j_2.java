// Stand-in for ComposeUiNode.Constructor, the node factory lambda (shortened name a2.j_2): layout does nothing, so the node is a plain object.
package a2;

public final class j_2 implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        return new Object();
    }
}
