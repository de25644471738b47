// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the invented name font.FontWeights (the weights are o2.k).
package font;

public final class FontWeights {
    public static final o2.k semiBold = o2.k.M;
}
