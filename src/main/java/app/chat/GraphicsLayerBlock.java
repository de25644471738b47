package app.chat;

/** graphicsLayer blocks of the expand arrows (kind 0 tool group, kind 1 agent work section): the layer turns by the animated angle. */
public final class GraphicsLayerBlock implements d9.Function1 {
    public final runtime.StateHolder rotation;
    public final int kind;

    public GraphicsLayerBlock(runtime.StateHolder rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        ((i1.o0_2) layer).f(((Number) this.rotation.getValue()).floatValue());
        return o8.o_2.a;
    }
}
