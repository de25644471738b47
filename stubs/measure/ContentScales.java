// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (under the invented name measure.ContentScales).
package measure;

public final class ContentScales {
    public static final String crop = "Crop";
    public static final String fit = "Fit";
}
