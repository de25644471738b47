// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform (shortened name u2.l_2).
package u2;

public final class l_2 {
}
