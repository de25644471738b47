// Stand-in for a graphicsLayer block lambda (invented name app.layers.LayerBlocks): kind 3 turns the toggle icon half a turn while active.
package app.layers;

public final class LayerBlocks implements d9.c_2 {
    public final int kind;
    public final boolean active;

    public LayerBlocks(int kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public Object j(Object scope) {
        ((i1.o0_2) scope).f(active ? 180.0F : 0.0F);
        return o8.o_2.a;
    }
}
