// Stand-in for androidx.compose.ui.Modifier.Node (under the shortened name b1.p_2).
package b1;

public abstract class p_2 {
}
