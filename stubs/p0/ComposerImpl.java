// Stand-in for androidx.compose.runtime.ComposerImpl (under the name p0.ComposerImpl); all its work is in p0.p_2.
package p0;

public class ComposerImpl extends Composer {
}
