// Stand-in for androidx.compose.ui.layout.ContentScale (shortened name y1.g0_2).
package y1;

public interface g0_2 {
}
