// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl (shortened name r.m_2): c() is initialState, a() is targetState; the field c is its target size map (i puts a state's size).
package r;

public class m_2 {
    public final Object initialState;
    public final Object targetState;

    public m_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public final SizeMap c = new SizeMap();

    public static final class SizeMap extends java.util.HashMap<Object, Object> {
        public void i(Object state, Object size) {
            put(state, size);
        }
    }

    public Object c() {
        return initialState;
    }

    public Object a() {
        return targetState;
    }
}
