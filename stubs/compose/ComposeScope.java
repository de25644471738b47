// Stand-in for androidx.compose.runtime.ComposerImpl (under the invented name compose.ComposeScope), the composer class a composition creates.
package compose;

public class ComposeScope extends p0.ComposerImpl {
}
