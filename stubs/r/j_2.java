// Stand-in for androidx.compose.animation.AnimatedContentScopeImpl (shortened name r.j_2).
package r;

public class j_2 extends s_2 implements AnimatedContentScope {
}
