// Stand-in for the lazy list's measure policy (shortened name m0.p_2): layout does nothing here, so it measures nothing.
package m0;

public final class p_2 implements d9.e_2 {
    public p_2(Object state, Object contentPadding, Object itemProvider, Object verticalArrangement, boolean enabled, Object coroutineScope,
            Object graphicsContext, Object horizontalAlignment) {
    }

    @Override
    public Object g(Object measureScope, Object constraints) {
        return null;
    }
}
