// Stand-in for androidx.compose.foundation.text.input.internal.CursorAnimationState (shortened name f0.i_2): a is the cursor's alpha (1 shown, 0 hidden).
package f0;

public class i_2 {
    public float a = 1.0f;
}
