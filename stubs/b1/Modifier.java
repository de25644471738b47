// Stand-in for androidx.compose.ui.Modifier (under the invented name b1.Modifier; the narrowest of its three names, every modifier made here is one).
package b1;

public interface Modifier extends q_2 {
}
