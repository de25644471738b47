// Stand-in for androidx.compose.ui.Modifier (under the invented name layout.ModifierChain, a b1.q_2).
package layout;

public interface ModifierChain extends b1.q_2 {
}
