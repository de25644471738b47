// Stand-in for androidx.compose.ui.text.TextLinkStyles under the invented name text.StyleSet: the base style, then the focused, hovered and pressed styles.
package text;

public final class StyleSet {
    public final TextStyleSpec baseStyle;
    public final TextStyleSpec firstStateStyle;
    public final TextStyleSpec secondStateStyle;
    public final TextStyleSpec thirdStateStyle;

    public StyleSet(TextStyleSpec baseStyle, TextStyleSpec firstStateStyle, TextStyleSpec secondStateStyle,
            TextStyleSpec thirdStateStyle) {
        this.baseStyle = baseStyle;
        this.firstStateStyle = firstStateStyle;
        this.secondStateStyle = secondStateStyle;
        this.thirdStateStyle = thirdStateStyle;
    }
}
