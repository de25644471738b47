package app.chat.action;

/** Placement blocks of layout nodes, by kind. Kind 2: the scroll node places its child shifted back by the scroll position, held within the overflow. */
public final class LayoutPlacementBlock implements d9.c_2 {
    public final int overflow;
    public final int kind;
    public final Object node;
    public final Object placeable;

    public LayoutPlacementBlock(int overflow, int kind, Object node, Object placeable) {
        this.overflow = overflow;
        this.kind = kind;
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public Object j(Object scope) {
        app.lazy.LayoutNode scrollNode = (app.lazy.LayoutNode) this.node;
        int position = Math.max(0, Math.min(scrollNode.state.a.g(), this.overflow));
        layout.PlacementContext.place((layout.PlacementContext) scope, (y1.m0_2) this.placeable,
                scrollNode.isVertical ? 0 : -position, scrollNode.isVertical ? -position : 0);
        return o8.o_2.a;
    }
}
