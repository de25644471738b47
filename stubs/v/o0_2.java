// Stand-in for androidx.compose.foundation.gestures.PressGestureScopeImpl (shortened name v.o0_2): made over the pointer scope's density.
package v;

public final class o0_2 {
    public final Object a;

    public o0_2(Object density) {
        this.a = density;
    }
}
