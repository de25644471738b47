/*
 * Composable callback whose kind, the constructor's second argument, picks what it draws. Kinds 0
 * and 1 both draw SurfaceScreens.ModelCatalogCard, and any other kind draws
 * AgentDisplayUiKt.IconTextRow.
 */
package app.chat;

import app.agent.ModelCatalogInfo;

public final class ServerTransportConfig implements d9.e_2 {
    public final int kind;
    public final Object $description;
    public final Object $iconTint;
    public final int $label;

    /**
     * The two Object arguments are cast in g according to kind. They must be a ModelCatalogInfo
     * and a b1.q_2 for kinds 0 and 1, or a WebSourceMetadata and a d9.c_2 otherwise, or g throws
     * ClassCastException.
     */
    public ServerTransportConfig(int i, int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.$description = obj;
        this.$iconTint = obj2;
        this.$label = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SurfaceScreens.ModelCatalogCard((ModelCatalogInfo) this.$description, (b1.q_2) this.$iconTint, (p0.p_2) obj, p0.d_2.Y(this.$label | 1));
                break;
            case 1:
                SurfaceScreens.ModelCatalogCard((ModelCatalogInfo) this.$description, (b1.q_2) this.$iconTint, (p0.p_2) obj, p0.d_2.Y(this.$label | 1));
                break;
            default:
                AgentDisplayUiKt.IconTextRow((WebSourceMetadata) this.$description, (d9.c_2) this.$iconTint, (p0.p_2) obj, p0.d_2.Y(this.$label | 1));
                break;
        }
        return o8.o_2.a;
    }
}
