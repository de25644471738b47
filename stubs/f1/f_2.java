// Stand-in for androidx.compose.ui.draw.DrawModifier (shortened name f1.f_2; h is draw).
package f1;

public interface f_2 {
    void h(a2.l0_2 drawScope);
}
