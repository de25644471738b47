// Stand-in for a clickable node's onTap block (shortened name m_2 at its callers in app.lazy; kind, node): kind 1 runs the node's onClick when enabled.
package app.lazy;

public final class m_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final e_2 node;

    public m_2(int kind, e_2 node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke(Object offset) {
        if (this.node.enabled) {
            this.node.onClick.a();
        }
        return o8.o_2.a;
    }
}
