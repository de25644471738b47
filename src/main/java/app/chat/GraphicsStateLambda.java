/*
 * Reads a value from a shared p0.d2_2 state on each call and applies it, with kind choosing how.
 * Kinds 0 and 1 pass the state's Number as a float to i1.o0_2.f. Any other kind returns a new
 * v2.h_2 built from the long field a of the state's v2.h_2.
 */
package app.chat;

public final class GraphicsStateLambda implements d9.c_2 {
    public final int kind;
    public final p0.d2_2 valueState;

    /**
     * The state comes first and kind second. The state must hold a Number for kinds 0 and 1 and a
     * v2.h_2 otherwise, or the casts in j throw.
     */
    public GraphicsStateLambda(p0.d2_2 stateHolder, int i) {
        this.kind = i;
        this.valueState = stateHolder;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                i1.o0_2 graphicsLayer = (i1.o0_2) obj;
                e9.k.e("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.f(((Number) this.valueState.getValue()).floatValue());
                return o8.o_2.a;
            case 1:
                i1.o0_2 graphicsLayer2 = (i1.o0_2) obj;
                e9.k.e("$this$graphicsLayer", graphicsLayer2);
                graphicsLayer2.f(((Number) this.valueState.getValue()).floatValue());
                return o8.o_2.a;
            case 2:
                e9.k.e("$this$offset", (v2.b_2) obj);
                long a = ((v2.h_2) this.valueState.getValue()).a;
                return new v2.h_2(a);
            default:
                e9.k.e("$this$offset", (v2.b_2) obj);
                long a6 = ((v2.h_2) this.valueState.getValue()).a;
                return new v2.h_2(a6);
        }
    }
}
