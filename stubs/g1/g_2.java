// Stand-in for androidx.compose.ui.focus.FocusOwner (shortened name g1.g_2).
package g1;

public interface g_2 {
}
