// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl (shortened name r.m_2): c() is initialState, a() is targetState.
package r;

public class m_2 {
    public final Object initialState;
    public final Object targetState;

    public m_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object c() {
        return initialState;
    }

    public Object a() {
        return targetState;
    }
}
