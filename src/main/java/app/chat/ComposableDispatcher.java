package app.chat;

import app.agent.AgentConfig;
import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

/**
 * Routes one Compose content call to one of three SurfaceScreens composables chosen by the stored
 * mode. $settings holds the single argument as Object and is cast to the type the selected screen
 * needs. The changed flags passed on are the stored ones with bit 1 set.
 */
public final class ComposableDispatcher implements e_2 {
    public final  int $$delegate_0;
    public final Object $settings;
    public final int $$changed;

    /**
     * The first int is the changed flags and the second the mode, so swapping them at a call site
     * picks the wrong screen.
     */
    public ComposableDispatcher(int i, int i2, Object obj) {
        this.$$delegate_0 = i2;
        this.$settings = obj;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Mode 0 expects an a_2, mode 1 an AgentConfig and any other mode a ChatToolInvocation; a
        // mismatched $settings fails its cast.
        switch (this.$$delegate_0) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Number) obj2).getClass();
                SurfaceScreens.ActionSurface((a_2) this.$settings, composer, d_2.Y(this.$$changed | 1));
                break;
            case 1:
                p_2 composer2 = (p_2) obj;
                ((Number) obj2).getClass();
                SurfaceScreens.AgentSettingsSurface((AgentConfig) this.$settings, composer2, d_2.Y(this.$$changed | 1));
                break;
            default:
                p_2 composer3 = (p_2) obj;
                ((Number) obj2).getClass();
                SurfaceScreens.ToolInvocationSurface((ChatToolInvocation) this.$settings, composer3, d_2.Y(this.$$changed | 1));
                break;
        }
        return o_2.a;
    }
}
