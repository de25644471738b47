// Stand-in for ComposeUiNode's setter lambdas (shortened name a2.i_2): (node, value) -> Unit; there is no node to set the value on.
package a2;

public final class i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object node, Object value) {
        return o8.o_2.a;
    }
}
