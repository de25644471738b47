// Stand-in for androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode (shortened name f0.c_2): c is its current input request.
package f0;

public class c_2 {
    public u_2 c;
}
