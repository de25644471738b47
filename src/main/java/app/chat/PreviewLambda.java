/*
 * Captures the seven arguments of SurfaceScreens.SurfacePanel plus a flags int, and implements e_2
 * so that calling g with a composer draws that panel again with the same arguments. Each field is
 * set once in the constructor and read only in g.
 */
package app.chat;

import b1.q_2;
import d9.a_2;
import d9.c_2;
import d9.e_2;
import java.util.List;
import java.util.Map;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class PreviewLambda implements e_2 {
    public final List $it;
    public final Map $this_linkableText;
    public final int $zoom;
    public final a_2 $this_ToolPanelRemote;
    public final a_2 $this_actionsPanel;
    public final c_2 $this_panelHeader;
    public final String $title;
    public final q_2 $modifier;

    public PreviewLambda(q_2 modifier, List list, Map map, String str, a_2 function0, c_2 function1, a_2 function02, int i) {
        this.$modifier = modifier;
        this.$it = list;
        this.$this_linkableText = map;
        this.$title = str;
        this.$this_ToolPanelRemote = function0;
        this.$this_panelHeader = function1;
        this.$this_actionsPanel = function02;
        this.$zoom = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // The composer comes from the first argument. The flags in $zoom go through d_2.Y with bit
        // 0 set, the same way ComposableLambda and ScreenRunner treat theirs.
        SurfaceScreens.SurfacePanel(this.$modifier, this.$it, this.$this_linkableText, this.$title, this.$this_ToolPanelRemote, this.$this_panelHeader, this.$this_actionsPanel, composer, d_2.Y(this.$zoom | 1));
        return o_2.a;
    }
}
