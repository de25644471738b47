/*
 * Preserves a Surface, an int value and the resumed result between steps of
 * SessionManager.prepareSurface; v flags label with Integer.MIN_VALUE and calls prepareSurface
 * with null, 0 and itself.
 */
package app.agent;

import android.view.Surface;

public final class PrepareSurfaceContinuation extends v8.c_2 {
    public Surface surface;
    public int value;
    public Object result;
    public int label;
    public final SessionManager owner;

    public PrepareSurfaceContinuation(SessionManager sessionManager, v8.c_2 continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareSurface(null, 0, this);
    }
}
