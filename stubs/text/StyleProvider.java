// Stand-in for androidx.compose.ui.text.LinkAnnotation under the invented name text.StyleProvider: getStyles is its TextLinkStyles.
package text;

public interface StyleProvider {
    StyleSet getStyles();
}
