// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerElement, which holds a graphicsLayer block (invented name graphics.LayerModifier).
package graphics;

public final class LayerModifier {
    public final kotlin.jvm.functions.Function1 layerBlock;

    public LayerModifier(kotlin.jvm.functions.Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
