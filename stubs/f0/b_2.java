// Stand-in for the input-handler wrapper of androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter (shortened name f0.b_2).
package f0;

public class b_2 {
    public final q_2 handler;

    public b_2(q_2 handler) {
        this.handler = handler;
    }
}
