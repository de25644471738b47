// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier, which holds a graphicsLayer block (invented name graphics.LayerNode).
package graphics;

public final class LayerNode {
    public final kotlin.jvm.functions.Function1 layerBlock;

    public LayerNode(kotlin.jvm.functions.Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
